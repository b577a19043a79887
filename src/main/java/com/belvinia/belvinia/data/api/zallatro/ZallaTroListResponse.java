/*
 * List response holding the shared ZallaTro config and two item lists, anyCabinets and
 * externalResource; either list is null when its JSON key is absent.
 */
package com.belvinia.belvinia.data.api.zallatro;

import java.util.List;

public class ZallaTroListResponse {
    public ZallaTroConfig config;
    public List<ZallaTroItem> anyCabinets;
    public List<ZallaTroItem> externalResource;

    public List<ZallaTroItem> getAnyCabinets() {
        return anyCabinets;
    }

    public ZallaTroConfig getConfig() {
        return config;
    }

    public List<ZallaTroItem> getExternalResource() {
        return externalResource;
    }
}
