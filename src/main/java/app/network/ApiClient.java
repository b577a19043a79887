/*
 * Builds four Retrofit ApiService instances over OkHttp clients and also publishes those clients
 * as static fields of AppUtils. It then wraps endpoints in three styles: Rx endpoints come back as
 * Singles passed through applySchedulers, ResultCallback endpoints are handed to
 * AppHelpers.registerRequestListener, and a few enqueue a plain Retrofit Callback directly.
 * clientV2 and rawClientV2 resolve paths under "api/v2/" of the base URL, while client and
 * rawClient resolve them against the base URL itself. getInstance keeps one shared instance, and
 * the AppUtils client fields are assigned during its construction.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.BlobResponse;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.data.db.ProjectModel;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /**
     * Shared instance, created lazily by getInstance. The constructor is public as well, and every
     * construction overwrites the static clients held in AppUtils.
     */
    public static ApiClient instance;
    /**
     * Service on the plain base URL with Gson conversion and RxJava2 adapters, sent through
     * AppUtils.httpClient with the auth and Chucker interceptors.
     */
    public final ApiService client;
    /**
     * Service rooted at the base URL plus "api/v2/", sent through AppUtils.secureHttpClient; most
     * wrappers below and the three alias fields use it.
     */
    public final ApiService clientV2;
    /**
     * Service on the plain base URL with Gson, sent through AppUtils.cachedClient;
     * checkUserExists, downloadFile, fetchBlob and get use it.
     */
    public final ApiService rawClient;
    /**
     * Service under "api/v2/" with only the scalars converter, so its responses can be read just
     * as String or primitive values.
     */
    public final ApiService rawClientV2;
    /** Further names callers use for clientV2. */
    public final ApiService service, apiService, api;

    /**
     * The instance is built only on the first call, so any context passed on later calls is
     * ignored.
     */
    public static ApiClient getInstance(Context context) {
        if (ApiClient.instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    public ApiClient(Context context) {
        // Allows 120 s to connect and 300 s per read. AuthHeaderInterceptor runs before ChuckerInterceptor. With
        // useFreshToken false it adds no Authorization header.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .addInterceptor(new AuthHeaderInterceptor(context, false))
                .addInterceptor(new ChuckerInterceptor(context));

        // Published in AppUtils first, then handed to the first Retrofit builder.
        AppUtils.httpClient = builder.build();

        Retrofit.Builder nonCachedClientBuilder = new Retrofit.Builder();
        nonCachedClientBuilder.baseUrl(AppUtils.getBaseUrl(context));
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates are parsed and written with milliseconds and a numeric zone offset such as +0000.
        // The same pattern is repeated for clientV2 and rawClient.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Gson gson = gsonBuilder.create();
        nonCachedClientBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        nonCachedClientBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        nonCachedClientBuilder.client(AppUtils.httpClient);
        this.client = nonCachedClientBuilder.build().create(ApiService.class);

        // buildHttpClient is called once for each of the three remaining services, and the results
        // are stored in secureHttpClient, cachedClient and trustedClient.
        AppUtils.secureHttpClient = AppUtils.buildHttpClient(context);

        Retrofit.Builder secureClientBuilder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in '/'. Appending "api/v2/" keeps that ending, so
        // relative endpoint paths resolve under v2.
        secureClientBuilder.baseUrl(AppUtils.getBaseUrl(context) + "api/v2/");
        GsonBuilder gsonBuilder1 = new GsonBuilder();
        gsonBuilder1.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Gson gson1 = gsonBuilder1.create();
        secureClientBuilder.addConverterFactory(GsonConverterFactory.create(gson1));
        secureClientBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        secureClientBuilder.client(AppUtils.secureHttpClient);
        this.clientV2 = secureClientBuilder.build().create(ApiService.class);

        AppUtils.cachedClient = AppUtils.buildHttpClient(context);

        Retrofit.Builder cachedClientBuilder = new Retrofit.Builder();
        cachedClientBuilder.baseUrl(AppUtils.getBaseUrl(context));
        GsonBuilder gsonBuilder2 = new GsonBuilder();
        gsonBuilder2.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Gson gson2 = gsonBuilder2.create();
        cachedClientBuilder.addConverterFactory(GsonConverterFactory.create(gson2));
        cachedClientBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        cachedClientBuilder.client(AppUtils.cachedClient);
        this.rawClient = cachedClientBuilder.build().create(ApiService.class);

        AppUtils.trustedClient = AppUtils.buildHttpClient(context);

        Retrofit.Builder trustedClientBuilder = new Retrofit.Builder();
        trustedClientBuilder.baseUrl(AppUtils.getBaseUrl(context) + "api/v2/");
        // Only the scalars converter is added here, with no Gson converter as the other three
        // builders have.
        trustedClientBuilder.addConverterFactory(ScalarsConverterFactory.create());
        trustedClientBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        trustedClientBuilder.client(AppUtils.trustedClient);
        this.rawClientV2 = trustedClientBuilder.build().create(ApiService.class);

        // The chained assignment makes all three aliases point to the same clientV2 object.
        this.service = this.apiService = this.api = clientV2;
    }

    /**
     * Results are delivered on the Android main thread. Subscription happens on
     * Schedulers.io().
     */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        // subscribeOn(io) keeps the HTTP call off the main thread. Every Single-returning wrapper
        // below passes its endpoint through this method via compose, so callers receive Singles
        // that are already scheduled.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonElement> updateCabinetFields(String url, String court, Map<String, String> map) {
        return clientV2.updateZallaTroItem(url, court, map).compose(ApiClient::applySchedulers);
    }

    public Single<JsonElement> updateResourceFields(String url, String court, Map<String, String> map) {
        return clientV2.updateCustomFields(url, court, map).compose(ApiClient::applySchedulers);
    }

    /**
     * Passes the seven RequestBody parts, the named-part map and the file parts to the multipart
     * endpoint in the same order. registerRequestListener routes the JsonObject result to
     * resultCallback.
     */
    public void addExpense(RequestBody requestBody, RequestBody requestBody2, RequestBody requestBody3,
                                RequestBody requestBody4, RequestBody requestBody5, RequestBody requestBody6, RequestBody requestBody7,
                                Map<String, RequestBody> map, List<MultipartBody.Part> list, ApiCallback.ResultCallback<JsonObject> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.addExpense(requestBody, requestBody2, requestBody3, requestBody4,
                requestBody5, requestBody6, requestBody7, map, list));
    }

    /**
     * Enqueued asynchronously on rawClient. Retrofit on Android delivers the callback on the main
     * thread.
     */
    public void checkUserExists(String email, Callback<JsonObject> callback) {
        rawClient.getUserByEmail(email).enqueue(callback);
    }

    public void deleteExpense(String expenseId, ApiCallback.ResultCallback<JsonObject> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.deleteExpense(expenseId));
    }

    public void downloadFile(String url, ApiCallback.ResultCallback<ResponseBody> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, rawClient.downloadFile(url));
    }

    public void postInvoice(String url, AddInvoicePOST addInvoicePOST, ApiCallback.ResultCallback<JsonObject> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.updateInvoice(url, addInvoicePOST));
    }

    /**
     * The page size is fixed at 25; offset, sort and the date bounds are passed through unchanged.
     */
    public Single<JsonObject> fetchTrademarkSearch(String query, int offset, String sort, String startDate, String endDate) {
        return clientV2.getSearchResults(query, 25, offset, sort, startDate, endDate)
                .compose(ApiClient::applySchedulers);
    }

    public Single<JsonObject> searchActs(String query, int page, boolean match, List<String> matchType, List<JsonObject> doc) {
        // A null or whitespace-only query, e.g. "  ", counts as no query. Without doc this lists,
        // and with doc it searches with an empty query.
        if (query == null || query.trim().equals("")) {
            if (doc == null) {
                return clientV2.listBareActs(page, 25).compose(ApiClient::applySchedulers);
            }
            // Sends "" as the query, with both match arguments null.
            return clientV2.searchBareActs(page, 25, "", null, null, doc)
                    .compose(ApiClient::applySchedulers);
        } else if (match) {
            // When match is true, "all" is sent and matchType is dropped. For example, match=true
            // with matchType ["title"] still sends null in that slot.
            return clientV2.searchBareActs(page, 25, query, "all", null, doc)
                    .compose(ApiClient::applySchedulers);
        } else {
            // When match is false, matchType is passed through and null goes into the "all" slot.
            return clientV2.searchBareActs(page, 25, query, null, matchType, doc)
                    .compose(ApiClient::applySchedulers);
        }
    }

    public Single<JsonObject> getZallaTroItem(String resource, String resourceId) {
        return clientV2.getZallaTroEntry(resource, resourceId).compose(ApiClient::applySchedulers);
    }

    public Single<ZallaTroListResponse> fetchZallaTroList(String key, String filter, String sort, String search, int skip, List<String> blacklist) {
        return clientV2.listZallaTroItems(key, filter, sort, search, skip, blacklist)
                .compose(ApiClient::applySchedulers);
    }

    public void fetchBlob(String blobId, Callback<BlobResponse> callback) {
        rawClient.getBlob(blobId).enqueue(callback);
    }

    /**
     * A plain Retrofit callback, not scheduled through applySchedulers.
     */
    public void fetchCase(String caseId, Callback<Case> callback) {
        clientV2.getCase(caseId).enqueue(callback);
    }

    public Single<CompaniesListResponse> fetchCompanies(String search, int skip, int limit) {
        return clientV2.listCompanies(search, skip, limit).compose(ApiClient::applySchedulers);
    }

    public Single<Contact> fetchContact(String clientId) {
        return clientV2.getClient(clientId).compose(ApiClient::applySchedulers);
    }

    public Single<ClientsSearchResponse> searchClients(String companyName, List<String> clientIds, String search, int skip, int limit) {
        return clientV2.searchClientsByCompany(companyName, clientIds, search, skip, limit)
                .compose(ApiClient::applySchedulers);
    }

    public void fetchDailyCauseList(String court, String courtType, Callback<List<ModelDailyCauselist>> callback) {
        clientV2.listDailyCauselists(court, courtType).enqueue(callback);
    }

    public Single<JsonObject> changeCustomFields(String resource, JsonObject body) {
        return clientV2.changeCustomFields(resource, body).compose(ApiClient::applySchedulers);
    }

    public void fetchExpenses(String where, int skip, int limit, ApiCallback.ResultCallback<List<Expense>> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.listExpensesPaged(where, skip, limit));
    }

    public Single<ClientGroupsListResponse> fetchClientGroups(String search, int skip, int limit) {
        return clientV2.listClientGroups(search, skip, limit).compose(ApiClient::applySchedulers);
    }

    public void fetchInvoice(String invoiceId, ApiCallback.ResultCallback<InvoiceModel> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.getInvoice(invoiceId));
    }

    /**
     * Returns the unstarted Call; nothing is sent until the caller enqueues or executes it.
     */
    public Call<List<DisplayBoardResponse>> fetchDisplayBoards() {
        return clientV2.getDisplayBoard();
    }

    public void fetchProject(String projectId, ApiCallback.ResultCallback<ProjectModel> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.getProject(projectId));
    }

    public void fetchTimeLogs(String where, ApiCallback.ResultCallback<TimeLogsListResponse> resultCallback) {
        AppHelpers.registerRequestListener(resultCallback, clientV2.getTimeLogs(where));
    }

    public Single<TrademarkDetailResponse> fetchTrademarkDetail(String id) {
        return clientV2.getTrademarkDetail(id).compose(ApiClient::applySchedulers);
    }

    public Single<TrademarkBrandResponse> fetchTrademarkBrands(int skip, int limit, String party, String search) {
        return clientV2.listBrands(skip, limit, party, search).compose(ApiClient::applySchedulers);
    }

    public Single<TrademarkResponse> searchTrademarks(int skip, int limit, String party,
                                                      String search, String brand,
                                                      List<String> tmClasses, List<String> labels,
                                                      Map<String, String> additionalQueries) {
        return this.clientV2.searchTrademarks(skip, limit, party, search,
                brand, tmClasses, labels, additionalQueries).compose(ApiClient::applySchedulers);
    }

    /** GET of a path relative to the base URL, e.g. "usertm/<id>". */
    public Single<JsonObject> get(String path) {
        // Goes through rawClient, so the path resolves against the base URL and not under
        // "api/v2/".
        return rawClient.fetchUrl(path).compose(ApiClient::applySchedulers);
    }
}
