/*
 * Serializable holder of four public strings: index, name, value and forum.
 */
package com.belvinia.belvinia.data.api;

import java.io.Serializable;

public class ModelCaseTypes implements Serializable {

    public String index, name, value, forum;
}
