/*
 * Describes the app's HTTP backend as a Retrofit interface. Each abstract method maps one request.
 * Its annotations give the verb, the relative path and any constant query flags. Its parameters
 * supply the path ids, query values, form fields, multipart parts or JSON body. Methods returning
 * Call run when the caller executes or enqueues them. Methods returning Single run on each
 * subscription, through an RxJava call adapter in the Retrofit setup. Many endpoints are declared
 * several times under different names, so changing a path in one declaration leaves its twins
 * unchanged.
 */
package app.network;

import com.belvinia.belvinia.data.api.AddAppealPOST;
import com.belvinia.belvinia.data.api.AddCGPost;
import com.belvinia.belvinia.data.api.AddCasePostJSON;
import com.belvinia.belvinia.data.api.AddCaseResponseJSON;
import com.belvinia.belvinia.data.api.AddInvoicePOST;
import com.belvinia.belvinia.data.api.AddLogPOST;
import com.belvinia.belvinia.data.api.AddNoteInvoicePOST;
import com.belvinia.belvinia.data.api.AddNoteProjectPOST;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.data.api.AddNotesJSON;
import com.belvinia.belvinia.data.api.AddTMPOST;
import com.belvinia.belvinia.data.api.AlertForPOST;
import com.belvinia.belvinia.data.api.ApplicationOrdersResponse;
import com.belvinia.belvinia.data.api.AttachTimeLogPUT;
import com.belvinia.belvinia.data.api.AuthProvidersResponse;
import com.belvinia.belvinia.data.api.BlobResponse;
import com.belvinia.belvinia.data.api.CaptureInvoicePayment;
import com.belvinia.belvinia.data.api.CapturePaymentModel;
import com.belvinia.belvinia.data.api.CaseIdsResponse;
import com.belvinia.belvinia.data.api.CaseTypesResponse;
import com.belvinia.belvinia.data.api.ChartResponse;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.ClientPOST;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.ComplianceResponse;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.ContactModel;
import com.belvinia.belvinia.data.api.CustomCaseResponseJson;
import com.belvinia.belvinia.data.api.DeleteSuggestions;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.EditCGPost;
import com.belvinia.belvinia.data.api.EditCompanyPOST;
import com.belvinia.belvinia.data.api.EditKeywordPayload;
import com.belvinia.belvinia.data.api.EditProjectPOST;
import com.belvinia.belvinia.data.api.EditTMPOST;
import com.belvinia.belvinia.data.api.EditTaskPOST;
import com.belvinia.belvinia.data.api.EditTrademarkBrandRequest;
import com.belvinia.belvinia.data.api.EmailUpdateJson;
import com.belvinia.belvinia.data.api.ErrorCategory;
import com.belvinia.belvinia.data.api.ErrorReport;
import com.belvinia.belvinia.data.api.FileNumUpdateModel;
import com.belvinia.belvinia.data.api.ForumCategory;
import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.data.api.HolidayResponse;
import com.belvinia.belvinia.data.api.InventoryLogsResponse;
import com.belvinia.belvinia.data.api.InventoryResponse;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicesResponse;
import com.belvinia.belvinia.data.api.Keyword;
import com.belvinia.belvinia.data.api.LabelPOST;
import com.belvinia.belvinia.data.api.LinkResourcePUT;
import com.belvinia.belvinia.data.api.ListCaseNums;
import com.belvinia.belvinia.data.api.ListOfIds;
import com.belvinia.belvinia.data.api.ListingPOST;
import com.belvinia.belvinia.data.api.MessageHistoryModel;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.api.NextDateUpdateModel;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.data.api.NotificationForJson;
import com.belvinia.belvinia.data.api.OnboardingData;
import com.belvinia.belvinia.data.api.Payload;
import com.belvinia.belvinia.data.api.PaymentHistoryResponse;
import com.belvinia.belvinia.data.api.PaymentQuoteBody;
import com.belvinia.belvinia.data.api.PaymentQuoteResponse;
import com.belvinia.belvinia.data.api.PlansResponse;
import com.belvinia.belvinia.data.api.RPCResult;
import com.belvinia.belvinia.data.api.RelatedMattersResponse;
import com.belvinia.belvinia.data.api.ReportItem;
import com.belvinia.belvinia.data.api.ReportTableResponse;
import com.belvinia.belvinia.data.api.ResetPassPOST;
import com.belvinia.belvinia.data.api.ResponseJSON;
import com.belvinia.belvinia.data.api.Suggestion;
import com.belvinia.belvinia.data.api.SuggestionParams;
import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.data.api.TMLiteResponse;
import com.belvinia.belvinia.data.api.TaskReminderJson;
import com.belvinia.belvinia.data.api.TeamUser;
import com.belvinia.belvinia.data.api.TeamViewJson;
import com.belvinia.belvinia.data.api.TimeLogStatsResponse;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandMergeRequest;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkResponse;
import com.belvinia.belvinia.data.api.TrademarkWatchResponse;
import com.belvinia.belvinia.data.api.UpdateCaseSubscribers;
import com.belvinia.belvinia.data.api.UpdateUserGroupsPOST;
import com.belvinia.belvinia.data.api.UploadDocumentTaskResponse;
import com.belvinia.belvinia.data.api.UserSignupPOST;
import com.belvinia.belvinia.data.api.WidgetResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.api.zallatro.MetricCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.ModelAppealAlert;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Each map entry becomes one form-data part named by its key, and the list supplies ready-made
     * file parts. A null key or value in the map makes Retrofit throw before anything is sent. The
     * newCustom and dynamicFields flags stay in the query whatever the parts hold.
     */
    @Multipart
    @POST("projects?newCustom=true&dynamicFields=true")
    Single<ProjectModel> createProject(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);
  /**
   * Each named RequestBody becomes a part of that name, and a null one is left out of the body.
   * The file part carries its own name and filename from MultipartBody.Part, because its
   * annotation gives none. The uploadDocuments overload with the same nine parameters builds the
   * same request.
   */
  @Multipart
    @POST("new/documents")
    Single<JsonElement> uploadDocument(@Part("resourceId") RequestBody resourceId,
                                                          @Part("tag") RequestBody tag,
                                                          @Part("docType") RequestBody doctype,
                                                          @Part("documentCateg") RequestBody docCategory,
                                                          @Part("date") RequestBody date,
                                                          @Part("description") RequestBody description,
                                                          @Part("multiple") RequestBody multiple,
                                                          @Part("all_documents_being_uploaded") RequestBody uploadedDocIds,
                                                          @Part MultipartBody.Part file);

    /**
     * The JsonObject is serialized as the whole body, so only the keys put into it are sent.
     * Unlike createProject, no newCustom or dynamicFields flag is added here; pushProjectFields
     * sends the same PUT.
     */
    @PUT("projects/{id}")
    Single<JsonObject> updateProject(@Path("id") String projectId, @Body JsonObject data);

    /**
     * Path values are URL-encoded, so an id containing a slash reaches the server as one escaped
     * segment (%2F) rather than two. A null resource or id throws before sending; a null file part
     * is simply omitted.
     */
    @Multipart
    @POST("zallaTro/{resource}/{id}")
    Single<JsonObject> uploadZallaTro(@Path("resource") String resource, @Path("id") String id, @Part("all_documents_being_uploaded") RequestBody uploadedDocIds, @Part MultipartBody.Part file);

    /**
     * The resource comes first and the id second, matching the path. deleteZallaTroItem builds the
     * same DELETE.
     */
    @DELETE("zallaTro/{resource}/{resource_id}")
    Single<JsonElement> deleteZallaTro(@Path("resource") String resource, @Path("resource_id") String resourceid);

    /**
     * A PUT with neither body nor fields, so the action is chosen by the path alone: archive here,
     * and archive_team in archiveTeamProject. archiveProjectForUser sends the same request.
     */
    @PUT("projects/archive/{id}")
    Single<JsonElement> archiveProject(@Path("id") String id);

    /**
     * The per-user reverse of archiveProject; unarchiveProjectForUser sends the same request.
     */
    @PUT("projects/unarchive/{id}")
    Single<JsonElement> unarchiveProject(@Path("id") String id);

    /**
     * The team-wide form of archiving; archiveProjectForTeam sends the same request.
     */
    @PUT("projects/archive_team/{id}")
    Single<JsonElement> archiveTeamProject(@Path("id") String id);

    /**
     * Undoes archiveTeamProject; unarchiveProjectForTeam is the same request.
     */
    @PUT("projects/unarchive_team/{id}")
    Single<JsonElement> unarchiveTeamProject(@Path("id") String id);

    /**
     * The reply is a JsonElement, so an object, array or primitive all parse. Gson's
     * getAsJsonObject throws on any other kind, so the caller checks isJsonObject first.
     */
    @DELETE("projects/{id}")
    Single<JsonElement> deleteProject(@Path("id") String projectId);

    /**
     * There is no id in the path, so everything the server receives comes from the serialized
     * LinkResourcePUT body.
     */
    @PUT("linkedResources")
    Single<JsonElement> linkResource(@Body LinkResourcePUT body);

    /**
     * Both values go in the query string, and a null one is dropped rather than sent empty. For
     * example, ("tasks", null) gives linkedResources?resource=tasks.
     */
    @GET("linkedResources")
    Single<JsonObject> getLinkedResources(@Query("resource") String resource, @Query("id") String id);

    /**
     * Returns a Call, which runs once through execute or enqueue; retrying needs clone(). The
     * query adds noInventory=true to the two custom-field flags used by createProject.
     */
    @GET("projects/{id}?newCustom=true&noInventory=true&dynamicFields=true")
    Call<ProjectModel> getProject(@Path("id") String projectId);

    /**
     * A paged company search: ("ab", 40, 20) gives companies?search=ab&skip=40&limit=20. A null
     * search is omitted, while skip and limit are primitives and are always sent. getCompanies,
     * searchClients and searchCompanies build the same URL.
     */
    @GET("companies")
    Single<CompaniesListResponse> listCompanies(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The same paging as listCompanies, with the constant orphanCompanies=1 placed before the
     * added parameters. getOrphanCompanies is the same request.
     */
    @GET("companies?orphanCompanies=1")
    Single<CompaniesListResponse> listOrphanCompanies(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Several methods POST to notes with a JSON body. They differ only in the body class, which
     * decides the fields the server receives, and in whether a Call or a Single comes back.
     */
    @POST("notes")
    Call<AddNoteResponse> addNote(@Body AddNotesJSON values);

    /**
     * The Single form of addNote with the same AddNotesJSON body. Nothing is sent until
     * subscription; addTrademarkNote is the same request.
     */
    @POST("notes")
    Single<AddNoteResponse> submitNote(@Body AddNotesJSON values);

    /**
     * Posts to the same notes endpoint as addNote, but the AddNoteProjectPOST body decides which
     * fields are serialized.
     */
    @POST("notes")
    Call<AddNoteResponse> addProjectNote(@Body AddNoteProjectPOST values);

    /**
     * The AddNoteInvoicePOST variant of the notes post; only the serialized field set differs from
     * addNote.
     */
    @POST("notes")
    Call<AddNoteResponse> addInvoiceNote(@Body AddNoteInvoicePOST values);

    /**
     * removeNote, deleteTrademarkNote and deleteInvoiceNote send the same DELETE notes/{id}. This
     * one returns a Call and therefore runs once per execute or enqueue.
     */
    @DELETE("notes/{id}")
    Call<JsonObject> deleteNote(@Path("id") String id);

    /**
     * The Single form of deleteNote. Each new subscription sends the DELETE again, so subscribing
     * twice deletes twice.
     */
    @DELETE("notes/{id}")
    Single<JsonObject> removeNote(@Path("id") String id);

    /**
     * The Integer becomes a decimal path segment, so 7 gives addcase/other/7; a null throws
     * because a path value cannot be empty. searchCaseByFields sends the same POST.
     */
    @POST("addcase/other/{forumId}")
    Single<JsonObject> addCaseOther(@Path("forumId") Integer index, @Body JsonObject values);

    /**
     * Text fields travel in params and attachments in files, both as multipart parts. postNote is
     * the same request but typed with HashMap.
     */
    @Multipart
    @POST("notes")
    Single<AddNoteResponse> addNotesMultipart(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Attaches one file per call under the taskid part; a null taskid part would be left out.
     * uploadDocumentTask is the same request.
     */
    @Multipart
    @POST("documents")
    Call<UploadDocumentTaskResponse> uploadDocuments(@Part("taskid") RequestBody taskid, @Part MultipartBody.Part file);

    /**
     * The authorization code and contact value go in the query, and a null contact is dropped.
     * handleGoogleCallback uses the same path with gcal instead of contact, and
     * loginWithExternalToken is identical to this method.
     */
    @GET("auth/google/callback")
    Single<JsonObject> handleGoogleContactCallback(@Query("code") String authCode, @Query("contact") String isContact);

    /**
     * gcal is a primitive int, so it is always sent, even as 0. connectGoogleCalendar builds the
     * same request.
     */
    @GET("auth/google/callback")
    Call<JsonObject> handleGoogleCallback(@Query("code") String authCode, @Query("gcal") int gcal);

    /**
     * Sends a token id rather than a code. signInWithExternalToken is the same request, and
     * microsoftSignUp sends phone in place of contact.
     */
    @GET("auth/microsoft/callback")
    Single<JsonObject> handleMicrosoftCallback(@Query("token_id") String tokenId, @Query("contact") String isContact);

    /**
     * No parameters at all; fetchAuthProviders and getAuthenticationMechanisms send the same GET.
     */
    @GET("authProviders")
    Single<AuthProvidersResponse> listAuthProviders();

    /**
     * The caller builds the JsonObject, so the keys sent are chosen at each call site.
     * exchangeToken and loginWithAccessToken are the same POST.
     */
    @POST("auth/okta/appCallback")
    Single<JsonObject> handleOktaCallback(@Body JsonObject body);

    /**
     * Several methods POST to settings/account, each with its own body class or form field. Only
     * the keys a given class serializes reach the server, so each call touches its own group of
     * settings through one endpoint.
     */
    @POST("settings/account")
    Call<JsonObject> updateTeamView(@Body TeamViewJson body);

    /**
     * The TaskReminderJson variant of the settings/account post; updateEmailTaskReminders sends
     * the same request.
     */
    @POST("settings/account")
    Call<JsonObject> updateTaskReminder(@Body TaskReminderJson taskReminderJson);


    /**
     * Client-level settings go to settings/client rather than settings/account;
     * updateClientSettings is the same request.
     */
    @POST("settings/client")
    Call<JsonObject> updateClientAlertSettings(@Body ClientAlertSettingsGlobal clientSettings);


    /**
     * The NotificationForJson variant of the account settings post; updateTeamNotifyMine is the
     * same request.
     */
    @POST("settings/account")
    Call<JsonObject> updateNotificationSettings(@Body NotificationForJson body);

    /**
     * The EmailUpdateJson variant of the account settings post; updateEmailDailyUpdates sends the
     * same request.
     */
    @POST("settings/account")
    Call<JsonObject> updateAccountEmail(@Body EmailUpdateJson body);

    /**
     * Sent as a form rather than JSON: the boolean goes as its text, show_fnum=true or
     * show_fnum=false.
     */
    @FormUrlEncoded
    @POST("settings/account")
    Single<JsonObject> updateShowFileNumber(@Field("show_fnum") boolean show_fnum);

    /**
     * Each int in the array becomes its own forums[] field, so {3, 9} gives two fields with
     * escaped brackets. An empty array adds no field and leaves an empty form body. updateForums
     * sends the same request.
     */
    @FormUrlEncoded
    @POST("settings/calendar")
    Call<JsonObject> updateCalendarForums(@Field("forums[]") int[] forums);

    /**
     * Reads cases/{id}, a different path from the usercases/{id} that getCase reads.
     * getDashboardCase is the same request.
     */
    @GET("cases/{id}")
    Call<Case> getCaseById(@Path("id") String caseId);

    /**
     * No id is sent, unlike the getContact(String) overload further down, which reads client/{id};
     * the argument count picks the endpoint.
     */
    @GET("contact")
    Call<ContactModel> getContact();

    /**
     * newCustom=true is constant here; getContact(String) builds the same request.
     */
    @GET("client/{id}?newCustom=true")
    Single<Contact> getClient(@Path("id") String id);

    /**
     * The email travels as a path segment. Retrofit escapes a '/' in it as %2F, while characters
     * such as '@' pass through unchanged.
     */
    @GET("user/{email}")
    Call<JsonObject> getUserByEmail(@Path("email") String email);

    /**
     * Uses the same POST path and query as addCaseCustom and addCustomCase. Only the content of
     * the JsonObject and the expected reply type differ.
     */
    @POST("usercases?newCustom=true")
    Call<CustomCaseResponseJson> listCustomCases(@Body JsonObject listCases);

    /**
     * The ids travel in a JSON ListOfIds body rather than the URL. complete=1, newCustom and
     * dynamicFields are constant; getCaseDetails sends the same request.
     */
    @POST("get_usercases?complete=1&newCustom=true&dynamicFields=true")
    Call<List<Case>> listCases(@Body ListOfIds idData);

    /**
     * A single-case read carrying the same two custom-field flags as listCases, but without
     * complete=1.
     */
    @GET("usercases/{id}?newCustom=true&dynamicFields=true")
    Call<Case> getCase(@Path("id") String caseId);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileId);

    /**
     * Unlike downloadFile, the reply is converted into a BlobResponse instead of being returned
     * raw.
     */
    @GET("blobs/{id}")
    Call<BlobResponse> getBlob(@Path("id") String id);

    /**
     * Paged in the same way as listCompanies; getCompanyGroups and fetchPaged produce the same
     * URL.
     */
    @GET("clientgroups")
    Single<ClientGroupsListResponse> listClientGroups(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The entries of options are appended as query parameters ahead of skip and limit. A null map,
     * key or value throws before sending. getNotes (typed with HashMap) and fetchNotesPage build
     * the same request.
     */
    @GET("notes")
    Single<List<NotesModel>> listNotes(@QueryMap Map<String, String> options, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * newApi=true is constant and the ListOfIds goes as the JSON body. getTimeLogsByIds and
     * getSyncTimeLogs send the same POST.
     */
    @POST("get_logs?newApi=true")
    Call<TimeLogsListResponse> listLogs(@Body ListOfIds lastUpdate);

    /**
     * Sends showArchived=true and no custom-field flags, unlike listProjectsComplete, which posts
     * to the same get_projects path.
     */
    @POST("get_projects?showArchived=true")
    Call<List<ProjectModel>> listProjects(@Body ListOfIds lastUpdate);

    /**
     * getProjectCategories is the same GET.
     */
    @GET("projects/category")
    Call<List<ProjectCategory>> listProjectCategories();

    /**
     * case=0, project=0 and alltasks=true are constant, so those three values are always sent as
     * written. getTasksByIds and getSyncTasks send the same POST.
     */
    @POST("get_tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> listTasks(@Body ListOfIds lastUpdate);

    /**
     * Returns a plain list of strings and takes no paging parameters.
     */
    @GET("logsof/users")
    Call<List<String>> listLogUsers();

    /**
     * Adds complete=1 and the custom-field flags to the get_projects path; getProjectsByIds and
     * getSyncProjects send the same POST.
     */
    @POST("get_projects?complete=1&newCustom=true&dynamicFields=true")
    Call<List<ProjectModel>> listProjectsComplete(@Body ListOfIds lastUpdate);

    /**
     * The letter fills a single path segment; fetchNextGroupCode is the same request.
     */
    @GET("clientgroupcode/{letter}")
    Single<JsonObject> getClientGroupCode(@Path("letter") String letter);

    /**
     * id comes before resource in both the path and the parameter list; getNextFileNumber sends
     * the same GET.
     */
    @GET("companycode/{id}/{resource}")
    Single<JsonObject> getCompanyCode(@Path("id") String id, @Path("resource") String resource);

    /**
     * getOnboardingFields is the same request.
     */
    @GET("onboardingdata")
    Single<OnboardingData> getOnboardingData();

    /**
     * since is sent exactly as the caller formats it, and a null drops the parameter altogether.
     * getLastEditedCaseTimes and getSyncData send the same GET.
     */
    @GET("updates")
    Call<SyncApiResponse> getUpdates(@Query("since") String since);

    /**
     * Both ids go in the query, and either is dropped when null. fetchActDetails builds the same
     * request.
     */
    @GET("getBareAct")
    Single<JsonObject> getBareAct(@Query("id") String connectedActId, @Query("usercaseid") String caseId);

    /**
     * removeDocument and deleteDocument are two Call methods for the same DELETE documents/{id};
     * deleteTrademarkDocument is its Single form.
     */
    @DELETE("documents/{id}")
    Call<JsonObject> removeDocument(@Path("id") String document);

    /**
     * Same DELETE as removeDocument.
     */
    @DELETE("documents/{id}")
    Call<JsonObject> deleteDocument(@Path("id") String document);

    /**
     * The only field is description, so a null description leaves a form body with no fields at
     * all.
     */
    @FormUrlEncoded
    @POST("documents/{id}")
    Single<JsonObject> updateDocumentDescription(@Path("id") String document, @Field("description") String description);

    /**
     * Posts a ListCaseNums to usercases with no query flags; addCasesToAccount is the same
     * request.
     */
    @POST("usercases")
    Call<JsonObject> listCaseNumbers(@Body ListCaseNums listCaseNums);

    /**
     * Each client id becomes its own clients[] field. The reply is read as a Case, while most
     * other usercases PUTs return a JsonObject. linkClients is the same request.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Call<Case> assignCaseClients(@Path("id") String caseId, @Field("clients[]") String[] arrayList);


    /**
     * Removes one client per request through a single remove_client field; unlinkClient is the
     * same request.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Call<JsonObject> removeCaseClient(@Path("id") String caseId, @Field("remove_client") String clientId);

    /**
     * A JSON-body PUT on the same path as the form-based case edits. The body class alone decides
     * which case fields change; updateCaseSubscribers is identical.
     */
    @PUT("usercases/{id}")
    Call<JsonObject> addCaseSubscribers(@Path("id") String caseId, @Body UpdateCaseSubscribers subscribers);

    /**
     * updateFileNumber sends the same PUT with the same body type.
     */
    @PUT("usercases/{id}")
    Call<JsonObject> updateCaseFileNumber(@Path("id") String caseId, @Body FileNumUpdateModel caseFileNumber);


    /**
     * Another PUT on usercases/{id}; here only the fields of NextDateUpdateModel are serialized
     * into the body.
     */
    @PUT("usercases/{id}")
    Call<JsonObject> updateNextDate(@Path("id") String caseId, @Body NextDateUpdateModel nextDate);

    /**
     * Each id becomes a usercases[] field, so three ids give three fields. linkCasesToProject is
     * the same request.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> addProjectCases(@Path("id") String proj, @Field("usercases[]") String[] arrayList);

    /**
     * Each id is sent as a remove_usercases[] field; unlinkCase is the same request.
     * removeProjectItem uses the same field name but takes one String, so it sends exactly one
     * field.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> removeProjectCases(@Path("id") String proj, @Field("remove_usercases[]") String[] arrayList);

    /**
     * Sends status to projects/{id}. updateProjectApprovalStatus sends the same field to
     * projects/approvalStatus/{id}, so the path decides which status changes.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> updateProjectStatus(@Path("id") String proj, @Field("status") String status);

    /**
     * sendProjectAction is the same request.
     */
    @FormUrlEncoded
    @PUT("projects/approvalStatus/{id}")
    Call<JsonObject> updateProjectApprovalStatus(@Path("id") String proj, @Field("status") String status);

    /**
     * limit=10 is constant. The where text is URL-encoded by Retrofit, so JSON filter text can be
     * passed without escaping it first.
     */
    @GET("tasks?limit=10&project=0&case=0")
    Call<List<Task>> listTasksWhere(@Query("where") String lastUpdate);


    /**
     * case=0 is constant and the ids travel in the body; getExpensesByIds and getSyncExpenses send
     * the same POST.
     */
    @POST("get_expenses?case=0")
    Call<List<Expense>> listExpenses(@Body ListOfIds listExpenses);

    /**
     * getExpenses is the same request; listExpensesPaged adds skip and limit.
     */
    @GET("expenses?case=0")
    Call<List<Expense>> searchExpenses(@Query("where") String lastUpdate);

    /**
     * skip and limit are primitives and so are always sent, even when 0.
     */
    @GET("expenses?case=0")
    Call<List<Expense>> listExpensesPaged(@Query("where") String lastUpdate, @Query("skip") int skip, @Query("limit") int limit);


    /**
     * Deletes one expense by its path id.
     */
    @DELETE("expenses/{id}")
    Call<JsonObject> deleteExpense(@Path("id") String expenseId);

    /**
     * Parts are written in declaration order: the named parts, then the params entries, then the
     * files. A null named part is omitted, so unchanged fields can be left out. A null map, key or
     * value throws instead.
     */
    @Multipart
    @PUT("expenses/{id}")
    Call<JsonObject> updateExpense(@Path("id") String expenseId, @Part("amount") RequestBody amount, @Part("expense_type") RequestBody expenseType, @Part("description") RequestBody description, @Part("date") RequestBody date, @Part("billable") RequestBody billable, @Part("removed_receipts") RequestBody deleteFileIds, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * project and case are separate parts, and a null one is omitted. An expense tied to a project
     * alone can therefore pass null for case, and the reverse.
     */
    @Multipart
    @POST("expenses")
    Call<JsonObject> addExpense(@Part("amount") RequestBody amount, @Part("expense_type") RequestBody expenseType, @Part("description") RequestBody description, @Part("date") RequestBody date, @Part("billable") RequestBody billable, @Part("project") RequestBody project, @Part("case") RequestBody cas, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * The where filter with its '!' list of -1 and -2 is constant and goes with every call. Its
     * braces start with a quote, so Retrofit does not read them as a replacement block.
     * fetchHearings is the same request.
     */
    @GET("getlistings/{id}?where={\"causelist_type\":{\"!\":[-1,-2]}}")
    Call<List<Listing>> getListingsById(@Path("id") String s);

    //getting listing applications by passing date as parameter
    @GET("listings/applications")
    Single<JsonArray> getListingApplications(@Query("date") String causeListDate);

    /**
     * The range is sent as where[log_start] and where[log_end] form fields, with the brackets
     * escaped. submitTimesheet is the same request.
     */
    @FormUrlEncoded
    @PUT("save/logs")
    Call<JsonArray> saveLogs(@Field("where[log_start]") String from, @Field("where[log_end]") String to);

    /**
     * Reads one external resource by kind and id; both path values are required, and a null
     * throws.
     */
    @GET("externalResource/{resource}/{resource_id}")
    Single<JsonObject> getExternalResource(@Path("resource") String resource, @Path("resource_id") String resourceid);

    /**
     * The id comes before the resource here, which is the reverse of the path and of
     * createZallaTroItem. Both are Strings, so swapped arguments compile fine and send the id as
     * the resource segment.
     */
    @FormUrlEncoded
    @POST("zallaTro/{resource}/{resource_id}")
    Single<JsonElement> updateZallaTroItem(@Path("resource_id") String resource_id, @Path("resource") String resource, @FieldMap Map<String, String> items);

    /**
     * Takes id then resource, the same order as updateZallaTroItem. Each entry in items is sent
     * as one form field under its key.
     */
    @FormUrlEncoded
    @POST("externalResource/{resource}/{resource_id}")
    Single<JsonElement> updateExternalResource(@Path("resource_id") String resource_id, @Path("resource") String resource, @FieldMap Map<String, String> items);

    /**
     * The resource comes first and the id second, matching the path; the body is the whole
     * JsonObject. updateZallaTroItem(String, String, JsonObject) builds the same POST.
     */
    @POST("zallaTro/{resource}/{resource_id}")
    Single<JsonObject> createZallaTroItem(@Path("resource") String resource, @Path("resource_id") String resourceid, @Body JsonObject body);

    /**
     * forumIndex is an Integer, so null drops the parameter instead of sending 0. getForumConfig
     * is the same request.
     */
    @GET("addCase/findConfig")
    Single<JsonObject> getAddCaseConfig(@Query("forumIndex") Integer forumIndex);

    /**
     * addCase is overloaded on its body type, and both overloads post to the same URL. A literal
     * null argument does not compile, because it matches both. addCaseCustom and addCustomCase
     * also share this URL.
     */
    @POST("usercases?newCustom=true")
    Call<AddCaseResponseJSON> addCase(@Body AddCasePostJSON caseDetails);

    /**
     * Sends a free-form JsonObject to the same URL as addCase; addCustomCase is identical.
     */
    @POST("usercases?newCustom=true")
    Call<AddCaseResponseJSON> addCaseCustom(@Body JsonObject caseDetails);

    /**
     * Carries newCustom=true. updateCaseData and updateCaseNumber match it, while updateCaseFields
     * and its twins leave the flag out.
     */
    @PUT("usercases/{id}?newCustom=true")
    Single<JsonObject> updateCaseCustom(@Path("id") String caseId, @Body JsonObject APIv2Request);

    /**
     * No query flag. updateCaseInfo, updateCases, updateCase, updateAttributeHierarchies and
     * updateAttributeSubscribers all send this same PUT with a JsonObject body.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateCaseFields(@Path("id") String id, @Body JsonObject apIv2Request);

    /**
     * The constant form=convert_to_pv_case query is the only thing that sets this request apart
     * from updateCaseFields, which has the same path and body type.
     */
    @PUT("usercases/{id}?form=convert_to_pv_case")
    Single<JsonObject> convertCase(@Path("id") String id, @Body JsonObject body);

    /**
     * Same shape as uploadZallaTro, under the customFields path.
     */
    @Multipart
    @POST("customFields/{resource}/{id}")
    Single<JsonObject> uploadCustomFields(@Path("resource") String resource, @Path("id") String id, @Part("all_documents_being_uploaded") RequestBody uploadedDocIds, @Part MultipartBody.Part file);

    /**
     * The resource fills the path and the JsonObject is the whole body. saveCustomField sends the
     * same POST but returns Single<Object>.
     */
    @POST("customFields/change/{resource}")
    Single<JsonObject> changeCustomFields(@Path("resource") String resource, @Body JsonObject body);

    //getting report charts by  its'Id
    @GET("reports/{id}")
    Call<ChartResponse> getReportChart(@Path("id") String chartId, @Query("chart") String chart, @Query("filterBy") String filterBy);

    /**
     * The id is the first argument and the resource the second. Each map entry becomes one form
     * field, and a null key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("customFields/{resource}/{id}")
    Single<JsonElement> updateCustomFields(@Path("id") String resourceId, @Path("resource") String resource, @FieldMap Map<String, String> items);

    /**
     * The reply type is String, so the body comes back as text through whichever converter handles
     * String. download is a primitive and always sent. fetchDailyCauselistFile is the same
     * request.
     */
    @GET("listings")
    Single<String> getListings(@Query("date") String date, @Query("download") boolean download, @Query("format") String format);

    /**
     * An unpaged GET with the same constant flags that listTasks posts with; getTasks() is the
     * same request.
     */
    @GET("tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> listAllTasks();

    /**
     * getProjects is the same GET.
     */
    @GET("projects?complete=1&newCustom=true&dynamicFields=true")
    Call<List<ProjectModel>> listAllProjects();

    /**
     * searchCase(String) builds the same request. The no-argument searchCase() reads the separate
     * searchcase path instead.
     */
    @GET("addcase/searchCase")
    Single<JsonObject> searchCaseNumber(@Query("caseNum") String search);

    /**
     * No parameters; the reply is converted straight into ForumCategory objects.
     */
    @GET("forumcategories")
    Call<List<ForumCategory>> listForumCategories();

    /**
     * Uses the lower-case forumdata path with q=favourites and returns the raw JsonArray.
     * listFavouriteCaseTypes uses forumData with a capital D.
     */
    @GET("forumdata?q=favourites")
    Call<JsonArray> listFavouriteForumData();

    /**
     * caseTypesFor is a primitive int and always sent. getCaseTypes takes an Integer instead, so a
     * null there drops case_types_for.
     */
    @GET("forumData?q=favourites")
    Call<CaseTypesResponse> listFavouriteCaseTypes(@Query("case_types_for") int caseTypesFor);

    /**
     * getHolidayCalendars is the same GET.
     */
    @GET("calendarforums")
    Call<JsonObject> getCalendarForums();

    /**
     * Every map entry is a query parameter and a null entry throws. getStates and getDistricts
     * send the same request, so only the map passed in tells the calls apart.
     */
    @GET("forumslist")
    Call<List<String>> listForumsList(@QueryMap Map<String, String> queries);

    /**
     * Deletes one case by path id; deleteCases removes several through a JSON body.
     */
    @DELETE("usercases/{id}")
    Call<JsonObject> deleteCase(@Path("id") String id);

    /**
     * Adds and removes in one request: ids become labels[] fields and removeIds become
     * remove_labels[] fields. An empty or null array contributes no field. updateLabels is the
     * same request.
     */
    @FormUrlEncoded
    @PUT("labels/usercases/{id}")
    Call<JsonObject> updateCaseLabels(@Path("id") String id, @Field("labels[]") String[] ids, @Field("remove_labels[]") String[] removeIds);

    /**
     * The project form of updateCaseLabels; setLabelsToProject is the same request.
     */
    @FormUrlEncoded
    @PUT("labels/projects/{id}")
    Call<JsonObject> updateProjectLabels(@Path("id") String id, @Field("labels[]") String[] ids, @Field("remove_labels[]") String[] removeIds);

    /**
     * getActiveAlerts is the same GET.
     */
    @GET("proactivealerts/keywords")
    Single<JsonObject> getAlertKeywords();

    /**
     * resolutionType=profile is constant; the reply is parsed into TeamUser.
     */
    @GET("users/{id}?resolutionType=profile")
    Single<TeamUser> getTeamUser(@Path("id") String id);

    /**
     * getUserGroups is the same request.
     */
    @GET("usergroups")
    Single<List<UserGroup>> listUserGroups();

    /**
     * The JsonObject is the whole body; saveOnboardingFields is the same POST.
     */
    @POST("onboardingUser/details")
    Single<JsonObject> updateOnboardingDetails(@Body JsonObject userOnboardingInfo);

    /**
     * Shares the searchcase path with countSearchCases, which adds count=true.
     */
    @GET("searchcase")
    Single<JsonObject> searchCase();

    /**
     * getOnboardingResultCount is the same GET.
     */
    @GET("searchcase?count=true")
    Single<JsonObject> countSearchCases();

    /**
     * The search text fills the path. The date bounds use the bracketed keys filter[createdAt][>=]
     * and filter[createdAt][<=], which Retrofit escapes along with their values. A null date drops
     * that bound.
     */
    @GET("search/{id}")
    Single<JsonObject> getSearchResults(@Path("id") String query, @Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("filter[createdAt][>=]") String startDate, @Query("filter[createdAt][<=]") String endDate);

    /**
     * deleteActiveAlert is the same DELETE.
     */
    @DELETE("proactivealerts/{id}")
    Single<JsonObject> deleteProactiveAlert(@Path("id") String id);

    /**
     * updateActiveAlert is the same PUT.
     */
    @PUT("proactivealerts/{id}")
    Single<JsonObject> updateProactiveAlert(@Path("id") String id, @Body JsonObject body);

    /**
     * limit=25 is constant and a null search is dropped. getExternalResources is the same request.
     */
    @GET("externalResource/{resource}?limit=25")
    Single<ZallaTroListResponse> listExternalResource(@Path("resource") String key, @Query("search") String search, @Query("skip") int skip);

    /**
     * A null filter, sort or search is left out, and each blacklisted id adds one
     * blacklistAnyCabinets[] parameter. For example, ("k", null, null, "ab", 25, ["x","y"]) gives
     * zallaTro/k?limit=25&search=ab&skip=25 followed by the two escaped blacklist parameters.
     */
    @GET("zallaTro/{key}?limit=25")
    Single<ZallaTroListResponse> listZallaTroItems(@Path("key") String key, @Query("filter") String filter, @Query("sort") String sort, @Query("search") String search, @Query("skip") int skip, @Query("blacklistAnyCabinets[]") List<String> blacklistAnyCabinets);

    /**
     * fetchExternalCabinet is the same request.
     */
    @GET("externalResource/{key}/config?view=addView")
    Single<ZallaTroAddResponse> getExternalResourceConfig(@Path("key") String key);

    /**
     * A null category drops the parameter; fetchCabinetConfig is the same request.
     */
    @GET("zallaTro/{key}/config?view=addView")
    Single<ZallaTroAddResponse> getZallaTroConfig(@Path("key") String key, @Query("category") String category);

    /**
     * Map entries become parts in map order, then the files are added. saveExternalCabinet is the
     * same request, typed with HashMap.
     */
    @Multipart
    @POST("externalResource/{key}")
    Single<JsonObject> submitExternalResource(@Path("key") String key, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * The zallaTro counterpart of submitExternalResource; saveCabinet is the same request, typed
     * with HashMap.
     */
    @Multipart
    @POST("zallaTro/{key}")
    Single<JsonObject> submitZallaTro(@Path("key") String key, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * The resource comes first, then the id, matching the path; there is no body.
     */
    @DELETE("externalResource/{resource}/{resource_id}")
    Single<JsonElement> deleteExternalResource(@Path("resource") String resource, @Path("resource_id") String resource_id);

    /**
     * The ListOfIds is the JSON body and resource fills the path; getAnyCabinetsByIds is the same
     * request.
     */
    @POST("get_anycabinets/{resource}")
    Single<ZallaTroListResponse> listAnyCabinets(@Path("resource") String resource, @Body ListOfIds idData);

    /**
     * The caller supplies the whole URL, and a relative one resolves against the base URL.
     * fetchResourceOptions is the same request.
     */
    @GET
    Single<JsonObject> fetchUrl(@Url String url);

    /**
     * skip and search are appended after any query the given URL already has, so "list?type=a"
     * with skip 25 gives list?type=a&skip=25. fetchCollection and searchResources are the same
     * request.
     */
    @GET
    Single<JsonObject> fetchUrlPage(@Url String url, @Query("skip") int skip, @Query("search") String search);

    /**
     * Posts the Payload as JSON; the reply is parsed into ResponseJSON.
     */
    @POST("keywords")
    Call<ResponseJSON> addKeyword(@Body Payload key);

    /**
     * updateKeyword is the same PUT.
     */
    @PUT("keywords/{id}")
    Call<ResponseJSON> editKeyword(@Path("id") String id, @Body EditKeywordPayload payload);

    /**
     * Deletes one keyword by id.
     */
    @DELETE("keywords/{id}")
    Call<JsonObject> deleteKeyword(@Path("id") String id);

    /**
     * getAllEvvaVel and getEvvaVel send the same GET.
     */
    @GET("caveats")
    Call<List<ModelAppealAlert>> getCaveats();

    /**
     * getEvvaVelByIds and getSyncCaveats send the same POST.
     */
    @POST("get_caveats")
    Call<List<ModelAppealAlert>> listCaveats(@Body ListOfIds ids);

    /**
     * deleteAppealAlert is the same request.
     */
    @DELETE("caveats/{id}")
    Call<JsonObject> deleteCaveat(@Path("id") String id);

    /**
     * The reply is parsed straight into a ModelAppealAlert; postAppeal is the same request.
     */
    @POST("caveats")
    Single<ModelAppealAlert> addCaveat(@Body AddAppealPOST data);

    /**
     * forgotPassword is the same POST.
     */
    @POST("forgotpass")
    Single<JsonObject> requestPasswordReset(@Body JsonObject body);

    /**
     * resetPassword is the same POST.
     */
    @POST("auth/updatepass")
    Single<JsonObject> updatePassword(@Body ResetPassPOST data);

    /**
     * capturePayment is overloaded. This one posts to payment, while the (String,
     * CaptureInvoicePayment) form posts to capture/payment/{id}, so the argument types pick the
     * endpoint.
     */
    @POST("payment")
    Call<JsonObject> capturePayment(@Body CapturePaymentModel data);

    /**
     * addInvoice, createInvoice, raiseInvoice and addCreditNote all post an AddInvoicePOST to
     * newinvoices and read back a JsonArray.
     */
    @POST("newinvoices")
    Call<JsonArray> addInvoice(@Body AddInvoicePOST inv);

    /**
     * The same POST as addInvoice.
     */
    @POST("newinvoices")
    Call<JsonArray> createInvoice(@Body AddInvoicePOST inv);

    /**
     * Posts one ClientPOST and reads back a list; addContact is the same request.
     */
    @POST("client?newCustom=true")
    Call<List<ContactLight>> findClients(@Body ClientPOST data);

    /**
     * An AlertForPOST body without newCustom. updateContactAlerts and updateClientAlerts send the
     * same PUT.
     */
    @PUT("client/{id}")
    Call<ContactLight> updateClient(@Path("id") String id, @Body AlertForPOST data);

    /**
     * Adds newCustom=true and a ClientPOST body; updateContact is the same request.
     */
    @PUT("client/{id}?newCustom=true")
    Call<ContactLight> updateClientCustom(@Path("id") String id, @Body ClientPOST data);

    /**
     * deleteContact is the same DELETE.
     */
    @DELETE("client/{id}")
    Call<JsonObject> deleteClient(@Path("id") String id);

    /**
     * getOrphanContacts and searchClientResources build the same URL.
     */
    @GET("clients/search?orphanClients=1")
    Single<ClientsSearchResponse> searchOrphanClients(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The company id goes as where[companyModel], and each blacklisted client adds one blacklist[]
     * parameter. A null or empty list adds none.
     */
    @GET("clients/search")
    Single<ClientsSearchResponse> searchClientsByCompany(@Query("where[companyModel]") String company, @Query("blacklist[]") List<String> blacklistClients, @Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * addListing is the same POST.
     */
    @POST("listings/custom")
    Single<JsonObject> createCustomListing(@Body ListingPOST data);

    /**
     * The list is serialized as one JSON array, so several clients go in a single request.
     */
    @POST("client")
    Call<JsonElement> createClients(@Body List<ClientPOST> data);

    /**
     * relations is a JsonObject placed in the query. Unless a converter gives it a string form,
     * Retrofit uses toString, which for Gson is its compact JSON text, and then escapes it.
     * getMembersByAttributes is the same request.
     */
    @GET("users")
    Single<List<TeamMembersModel>> listUsers(@Query("relations") JsonObject relations);

    /**
     * getKeywords is the same GET.
     */
    @GET("keywords")
    Call<List<Keyword>> listKeyword();

    /**
     * skip and limit are primitives and always sent.
     */
    @GET("getBareActs")
    Single<JsonObject> listBareActs(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * searchAt is sent once from bareactOfCase and once more as searchAt[] for each approved act
     * id. Each filter JsonObject becomes one filters[] value. Null scalars and null or empty lists
     * add nothing.
     */
    @GET("searchBareActs")
    Single<JsonObject> searchBareActs(@Query("skip") int skip, @Query("limit") int limit, @Query("search") String q, @Query("searchAt") String bareactOfCase, @Query("searchAt[]") List<String> approvedActIdsForQuery, @Query("filters[]") List<JsonObject> filters);

    /**
     * getFilterOptions is the same request.
     */
    @GET("getBareActFilters")
    Single<JsonObject> getBareActFilters();

    /**
     * Parameters are written in declaration order: skip, limit, party, search, brand, each
     * tm_classes[], each labels[], then every map entry. A null scalar is dropped; a null map key
     * or value throws.
     */
    @GET("usertm")
    Single<TrademarkResponse> searchTrademarks(@Query("skip") int skip, @Query("limit") int limit, @Query("party") String party, @Query("search") String search, @Query("brand") String brand, @Query("tm_classes[]") List<String> tm_classes, @Query("labels[]") List<String> labels, @QueryMap Map<String, String> additionalQueries);
    /**
     * limit=25 is constant and each blacklisted id adds a blacklistTrademarks[] parameter.
     * searchClientTrademarks and fetchTrademarks are the same request.
     */
    @GET("usertm?limit=25")
    Single<TMLiteResponse> listTrademarksLite(@Query("skip") int skip, @Query("search") String search, @Query("party") String party, @Query("blacklistTrademarks[]") List<String> blacklistTrademarks);

    /**
     * getTmSuggestions is the same GET.
     */
    @GET("tmsuggestions")
    Single<TMLiteResponse> listTrademarkSuggestions(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * The URL follows declaration order: each tm_classes[], the map entries, proposed, skip,
     * limit. getTrademarkWatch with the same five parameters is the same request.
     */
    @GET("tmwatch")
    Single<TrademarkWatchResponse> searchTrademarkWatch(@Query("tm_classes[]") List<String> tm_classes, @QueryMap Map<String, String> additionalQueries, @Query("proposed") String proposed, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * getTrademarkWatch is overloaded. This form reads tmwatch/{usertm}, while the five-argument
     * form queries tmwatch without an id.
     */
    @GET("tmwatch/{usertm}")
    Single<TrademarkWatchResponse> getTrademarkWatch(@Path("usertm") String trademarkId, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The caller supplies the full detail URL; the reply is parsed into TrademarkDetailResponse.
     */
    @GET
    Single<TrademarkDetailResponse> getTrademarkDetail(@Url String url);

    /**
     * Like updateCaseLabels, but for usertm: labels[] adds and remove_labels[] removes in one
     * request.
     */
    @FormUrlEncoded
    @PUT("labels/usertm/{id}")
    Single<JsonObject> updateTrademarkLabels(@Path("id") String id, @Field("labels[]") String[] ids, @Field("remove_labels[]") String[] removeIds);

    /**
     * The search text goes as search_str, not search as in most list calls.
     */
    @GET("brands")
    Single<TrademarkBrandResponse> listBrands(@Query("skip") int skip, @Query("limit") int limit, @Query("party") String party, @Query("search_str") String searchstr);

    /**
     * Posts the AddTMPOST as JSON.
     */
    @POST("usertm")
    Single<JsonObject> addTrademark(@Body AddTMPOST tm);

    /**
     * A typed EditTMPOST body. updateTrademark sends a JsonObject to the same PUT, and several
     * other methods reuse usertm/{id} with their own bodies or fields.
     */
    @PUT("usertm/{id}")
    Single<JsonObject> editTrademark(@Path("id") String id, @Body EditTMPOST data);

    /**
     * A free-form JsonObject body on usertm/{id}; only the keys put in it are sent.
     */
    @PUT("usertm/{id}")
    Single<JsonObject> updateTrademark(@Path("id") String id, @Body JsonObject data);

    /**
     * There is no id in the path, so the request object carries everything. editTrademarkBrand is
     * the same PUT.
     */
    @PUT("brands")
    Single<JsonObject> updateTrademarkBrand(@Body EditTrademarkBrandRequest trademarkBrandRequest);

    /**
     * PUT to brands/merge with its own request type; the body holds all the merge input.
     */
    @PUT("brands/merge")
    Single<JsonObject>  mergeTrademarkBrands(@Body TrademarkBrandMergeRequest mergeRequest);

    /**
     * The action is one form field; setWatchItemAction is the same request.
     */
    @FormUrlEncoded
    @PUT("tmwatch/{id}")
    Single<JsonObject> updateTrademarkWatch(@Path("id") String id, @Field("action") String raise);

    /**
     * Three form fields, each dropped when null; addWatchItem is the same request.
     */
    @FormUrlEncoded
    @POST("tmwatch")
    Single<JsonElement> addTrademarkWatch(@Field("usertm") String id, @Field("conflict") String conflict, @Field("watch_type") String watch_type);

    /**
     * getTrademarksByIds is the same POST.
     */
    @POST("get_usertms")
    Single<JsonObject> listUserTrademarks(@Body ListOfIds data);

    /**
     * updateUserGroups sends the same PUT but returns Single<Object>.
     */
    @PUT("usertm/{id}")
    Single<JsonObject> updateTrademarkUserGroups(@Path("id") String id, @Body UpdateUserGroupsPOST usergroups);

    /**
     * Each subscriber id becomes one subscribers[] field; assignTrademark is the same request.
     */
    @FormUrlEncoded
    @PUT("usertm/{id}")
    Single<JsonObject> updateTrademarkSubscribers(@Path("id") String id, @Field("subscribers[]") String[] usertms);

    /**
     * Each id becomes a usertms[] field, followed by every map entry as a field. A null map key or
     * value throws before sending. archivePost is the same request.
     */
    @FormUrlEncoded
    @PUT("usertm/bulk")
    Single<JsonObject> bulkUpdateTrademarks(@Field("usertms[]") String[] usertms, @FieldMap Map<String, String> fields);

    /**
     * deleteTrademark sends the same DELETE but returns Single<Object>.
     */
    @DELETE("usertm/{id}")
    Single<JsonObject> deleteTrademarkUser(@Path("id") String subID);

    /**
     * Map entries come first, then one key[] per list item. searchCompliances is the same request,
     * typed with HashMap and ArrayList.
     */
    @GET("tmcompliances")
    Single<ComplianceResponse> listCompliances(@QueryMap Map<String, String> queries, @Query("key[]") List<String> keys);

    /**
     * complete is sent as the text true or false.
     */
    @FormUrlEncoded
    @PUT("tmcompliances/{id}")
    Single<JsonObject> updateCompliance(@Path("id") String id, @Field("complete") boolean complete);

    /**
     * The caller gives the full URL; delete(String) is the same request.
     */
    @DELETE
    Single<JsonElement> deleteUrl(@Url String url);

    /**
     * post is the same request. The body must not be null, or Retrofit throws before sending.
     */
    @POST
    Single<JsonElement> postUrl(@Url String url,@Body JsonObject body);

    /**
     * put is the same request.
     */
    @PUT
    Single<JsonElement> updateUrl(@Url String url,@Body JsonObject body);

    /**
     * The field name ids has no brackets, but each element still becomes its own field, so
     * {"a","b"} gives ids=a&ids=b. updateTmSuggestions is the same request.
     */
    @FormUrlEncoded
    @PUT("tmsuggestions")
    Single<JsonObject> updateTrademarkSuggestions(@Field("ids") String[] ids, @Field("status") String status);

    /**
     * addSuggestions sends the same PUT. deleteSuggestions sends a DeleteSuggestions body to this
     * path.
     */
    @PUT("suggestcases")
    Call<JsonObject> updateSuggestions(@Body SuggestionParams param);

    /**
     * Uses PUT, not DELETE, so the removal is expressed only by the DeleteSuggestions body.
     */
    @PUT("suggestcases")
    Call<JsonObject> deleteSuggestions(@Body DeleteSuggestions id);

    /**
     * getRelatedCasesByIds is the same POST.
     */
    @POST("cases/find")
    Single<JsonObject> findCases(@Body ListOfIds fetchJson);

    /**
     * dateSkipCount is an Integer, so null drops it, and the map entries follow the three named
     * parameters. searchMelleRa is the same request.
     */
    @GET("melleRa/find")
    Single<JsonObject> findMelleRa(@Query("dated") String selectedDate, @Query("dateSkipCount") Integer dateSkipCount, @Query("searchString") String searchString, @QueryMap Map<String, String> additionalQueries);

    /**
     * The whole form comes from the map, and a null key or value throws. postCaseAction is the
     * same request.
     */
    @FormUrlEncoded
    @POST("melleRa")
    Single<JsonObject> addMelleRa(@FieldMap Map<String, String> body);


    //Messaging
    @GET("messages?limit=25")
    Call<List<MessageHistoryModel>> listMessages(@Query("client") String client, @Query("skip") int skip);

    /**
     * getTeamLeader, getTeamLeaders and getTeamMembers send the same GET; getAvailableTeams is its
     * Single form.
     */
    @GET("team/partners")
    Call<List<TeamMembersModel>> listTeamPartners();

    //Team Displayboard
    @GET("display?newApi=true")
    Call<List<DisplayBoardResponse>> getDisplayBoard();

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "unlinkAct", hasBody = true)
    Single<JsonObject> unlinkAct(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    /**
     * The same three fields as unlinkAct, but sent as a POST; linkActToCase and linkSection are
     * the same request.
     */
    @FormUrlEncoded
    @POST("linkAct")
    Single<JsonObject> linkAct(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    //Time-Logs Module
    @POST("logs")
    Call<JsonObject> addTimeLog(@Body AddLogPOST t);

    /**
     * attachTimeLogs is the same PUT.
     */
    @PUT("attach/timesheet/{id}")
    Call<JsonObject> attachTimeLog(@Path("id") String formatTask, @Body AttachTimeLogPUT t);

    /**
     * newApi=true is constant; getUserLogs is the same request.
     */
    @GET("logs?newApi=true")
    Call<TimeLogsListResponse> getTimeLogs(@Query("where") String where);


    /**
     * editTimeLog is the same PUT.
     */
    @PUT("logs/{id}")
    Call<JsonObject> updateTimeLog(@Path("id") String logid, @Body AddLogPOST t);

    /**
     * deleteLog is the same DELETE.
     */
    @DELETE("logs/{id}")
    Call<JsonObject> deleteTimeLog(@Path("id") String logid);

    /**
     * getTimeLogStatsLimited adds a limit to this GET.
     */
    @GET("logs/stats")
    Call<List<TimeLogStatsResponse>> getTimeLogStats(@Query("where") String timeLogsWhereQuery);

    /**
     * getTeamTimeLogs is the same request.
     */
    @GET("logs/stats")
    Call<List<TimeLogStatsResponse>> getTimeLogStatsLimited(@Query("where") String timeLogsWhereQuery, @Query("limit") int limit);

    /**
     * Each id becomes a where[to_approve_ids][] field; approveTimeLogs is the same request.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Single<JsonObject> approveLogsList(@Field("where[to_approve_ids][]") List<String> temp);

    @HTTP(method = "DELETE", path = "usercases", hasBody = true)
    Single<JsonObject> deleteCases(@Body JsonObject body);


    /**
     * Sends one approval at index 0 of approve_logs, as start, end and user fields.
     * approveTimesheet and approveTimeSheet are the same request.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> approveLogs(@Field("where[approve_logs][0][log_start]") String from, @Field("where[approve_logs][0][log_end]") String to, @Field("where[approve_logs][0][user]") String userID);

    /**
     * Same layout as approveLogs under reject_logs, with where[note] outside the indexed entry.
     * rejectTimesheet and rejectTimeSheet are the same request.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> rejectLogsWithNote(@Field("where[reject_logs][0][log_start]") String from, @Field("where[reject_logs][0][log_end]") String to, @Field("where[reject_logs][0][user]") String userID, @Field("where[note]") String note);

    /**
     * Each id becomes where[to_reject_ids][] and the note goes once; rejectTimeLogs is the same
     * request.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Single<JsonObject> rejectLogs(@Field("where[to_reject_ids][]") List<String> logId, @Field("where[note]") String note);

    /**
     * The fields are user, start and end, not the where[...] keys the approve calls use.
     * unsubmitTimesheet is the same request.
     */
    @FormUrlEncoded
    @POST("unsubmit/logs")
    Single<JsonElement> unsubmitLogs(@Field("user") String userId, @Field("start") String from, @Field("end") String to);

    // Suggest Cases
    @GET("suggestcases?limit=25")
    Call<Suggestion> getSuggestedCases(@Query("skip") int skipCount, @Query("search_text") String search_text, @Query("no_applications") String no_applications, @Query("filter") String filter);

    // Labels for App
    @GET("labels")
    Call<List<LabelModel>> listLabels();

    /**
     * Deletes one label by id.
     */
    @DELETE("labels/{id}")
    Call<JsonObject> deleteLabel(@Path("id") String label_id);

    /**
     * The reply is parsed into the created LabelModel.
     */
    @POST("labels")
    Call<LabelModel> createLabel(@Body LabelPOST labelid);

    /**
     * editLabel is the same PUT.
     */
    @PUT("labels/{id}")
    Call<LabelModel> updateLabel(@Path("id") String id, @Body LabelPOST body);

    /**
     * getLabelsByIds and getSyncLabels are the same POST.
     */
    @POST("get_labels")
    Call<List<LabelModel>> listLabelsByIds(@Body ListOfIds ids);

    // Groupforums

    @GET("forumData?q=groupforums")
    Call<Map<String, String>> listGroupForums();

    //Expenses api
    @Multipart
    @PUT("expenses/{id}")
    Call<JsonObject> approveExpense(@Path("id") String expenseId, @Part("approved") RequestBody accesspoint);

    /**
     * A multipart PUT with rejected and note parts, and a null note is omitted. approveExpense
     * sends only an approved part to the same path.
     */
    @Multipart
    @PUT("expenses/{id}")
    Call<JsonObject> rejectExpense(@Path("id") String expenseId, @Part("rejected") RequestBody accesspoint, @Part("note") RequestBody notes);

    /**
     * The status string fills a path segment, so it picks the endpoint, and each id becomes an
     * id[] field. updatePayStatus and markExpenseStatus are the same request.
     */
    @FormUrlEncoded
    @POST("expenses/{status}")
    Single<JsonObject> updateExpenseStatus(@Path("status") String accesspoint, @Field("id[]") List<String> expenseId);

    /**
     * Posts the quote body as JSON and parses the reply into PaymentQuoteResponse.
     */
    @POST("payment/quote")
    Call<PaymentQuoteResponse> getPaymentQuote(@Body PaymentQuoteBody body);

    /**
     * No parameters; returns the payment history as one object.
     */
    @GET("payment")
    Call<PaymentHistoryResponse> getPaymentHistory();

    /**
     * No parameters; the reply is parsed into PlansResponse.
     */
    @GET("pricing")
    Call<PlansResponse> getPlans();

    /**
     * limit=50 is constant; fetchInvoices is the same request.
     */
    @GET("newinvoices?limit=50")
    Call<InvoicesResponse> listInvoicesPaged(@Query("where") String temp, @Query("skip") int skip);

    /**
     * The three-argument getInvoices is the same request; the two-argument getInvoices leaves out
     * sort.
     */
    @GET("newinvoices")
    Call<InvoicesResponse> listInvoices(@Query("where") String set, @Query("limit") int limit, @Query("sort") String calendar_date);

    /**
     * Sends only where; sendRequestedInvoice is the same GET.
     */
    @GET("newinvoices")
    Call<InvoicesResponse> searchInvoices(@Query("where") String temp);

    /**
     * Reads one invoice by id.
     */
    @GET("newinvoices/{id}")
    Call<InvoiceModel> getInvoice(@Path("id") String invoiceId);

    /**
     * The whole AddInvoicePOST is the PUT body.
     */
    @PUT("newinvoices/{id}")
    Call<JsonObject> updateInvoice(@Path("id") String invoice, @Body AddInvoicePOST data);

    /**
     * Only the type field is sent; updateInvoiceStatus is the same request.
     */
    @FormUrlEncoded
    @PUT("newinvoices/{id}")
    Call<JsonObject> updateInvoiceType(@Path("id") String id, @Field("type") String data);

    /**
     * Sends expected_due_on; chooseInvoiceExpectedDueDate is the same request.
     */
    @FormUrlEncoded
    @PUT("newinvoices/updatedueon/{id}")
    Call<JsonObject> updateInvoiceDueDate(@Path("id") String invoice, @Field("expected_due_on") String data);

    /**
     * Same path as updateInvoiceDueDate, but sends due_on instead; chooseInvoiceDueDate is the
     * same request.
     */
    @FormUrlEncoded
    @PUT("newinvoices/updatedueon/{id}")
    Call<JsonObject> updateInvoiceDueDateForm(@Path("id") String invoice, @Field("due_on") String data);

    /**
     * deleteCreditNote is the same DELETE.
     */
    @DELETE("newinvoices/{id}")
    Call<JsonObject> deleteInvoice(@Path("id") String id);

    /**
     * deleteInvoicePayment is the same DELETE.
     */
    @DELETE("capture/payment/{id}")
    Call<JsonObject> cancelPaymentCapture(@Path("id") String orderId);

    /**
     * The field name expenses has no brackets, so three ids give three expenses= fields.
     * attachExpenses is the same request, typed with ArrayList.
     */
    @FormUrlEncoded
    @PUT("expenses/invoice2/{id}")
    Call<JsonObject> attachExpensesToInvoice(@Path("id") String id, @Field("expenses") List<String> ids, @Field("other_expenses") String other_expenses);

    /**
     * capturePayment(String, CaptureInvoicePayment) is the same POST.
     */
    @POST("capture/payment/{id}")
    Call<JsonObject> capturePaymentForInvoice(@Path("id") String id, @Body CaptureInvoicePayment data);

    //Team Notification
    @GET("notifications/unseen/count")
    Single<JsonObject> getUnseenNotificationCount();

    /**
     * limit=25 is constant; getNotificationsPage is the same request. getNotifications is a Single
     * that sends neither skip nor filters.
     */
    @GET("notifications?limit=25")
    Call<List<Notification>> listNotifications(@Query("skip") int skip, @Query("filters") String filters);

    /**
     * getNotificationList is the same GET.
     */
    @GET("notifications/recent")
    Call<List<Notification>> getRecentNotifications();

    /**
     * A GET with no parameters; each subscription sends it again.
     */
    @GET("notifications/seen")
    Single<JsonObject> markNotificationsSeen();

    /**
     * Each id becomes a listings[] field. getDisplayBoard(List) sends this same POST, while
     * getDisplayBoard() reads the display path.
     */
    @FormUrlEncoded
    @POST("userhearditems")
    Call<JsonObject> markListingsHeard(@Field("listings[]") List<String> userId);

    /**
     * deleteListing is the same PUT, sent with no body.
     */
    @PUT("listings/remove/{id}")
    Call<JsonObject> removeListing(@Path("id") String id);

    /**
     * Both booleans are primitives and always sent as true or false; updateClaim is the same
     * request.
     */
    @FormUrlEncoded
    @POST("listings/attachTeamMemberTolistings")
    Single<JsonObject> claimListing(@Field("id") String id, @Field("claim") boolean claim, @Field("addClaimee") boolean addClaimee);

    /**
     * Each member id becomes a data[] field; assignListing is the same request.
     */
    @FormUrlEncoded
    @POST("listings/attachTeamMemberTolistings")
    Single<JsonObject> attachTeamMembersToListing(@Field("id") String id, @Field("data[]") List<String> members);

    //Trackapplication
    @FormUrlEncoded
    @PUT("trackApplications")
    Single<JsonObject> trackApplications(@Field("usercases[]") List<String> id, @Field("tracking") boolean accesspoint);

    /**
     * The filters use bracketed keys. tracking is a Boolean, so a null leaves filters[tracking]
     * out.
     */
    @GET("relatedmatters/{id}")
    Single<RelatedMattersResponse> getRelatedMatters(@Path("id") String id, @Query("type") String type, @Query("filters[limit]") int limit, @Query("filters[skip]") int skip, @Query("filters[tracking]") Boolean tracking);

    /**
     * Same path and filters as getRelatedMatters, plus filters[orders], which is a primitive and
     * always sent. The reply is parsed as ApplicationOrdersResponse.
     */
    @GET("relatedmatters/{id}")
    Single<ApplicationOrdersResponse> getApplicationOrders(@Path("id") String id, @Query("type") String type, @Query("filters[limit]") int limit, @Query("filters[skip]") int skip, @Query("filters[tracking]") Boolean tracking, @Query("filters[orders]") boolean orders);

    /**
     * saveTrademarkDoc is the same request but returns Single<Object>.
     */
    @Multipart
    @POST("documents")
    Single<JsonObject> uploadTrademarkDocument(@Part("tag") RequestBody tag, @Part("tmid") RequestBody tmid, @Part MultipartBody.Part file);

    // Forums
    @GET("forumData")
    Call<List<ModelForums>> listForums(@QueryMap Map<String, String> queries);

    /**
     * getForums() is the same GET.
     */
    @GET("forumData?q=forums")
    Call<List<ModelForums>> listForumsWithBoards();

    /**
     * Uses the lower-case forumdata path with display_bd=true; fetchForums is the same request.
     */
    @GET("forumdata?q=forums&display_bd=true")
    Call<List<ModelForums>> listDisplayBoardForums();

    /**
     * Returns the raw JsonArray for one case id.
     */
    @GET("getLinkedActs")
    Single<JsonArray> getLinkedActs(@Query("usercaseid") String caseId);


    //Daily-Causelist Summary

    @GET("listings")
    Call<List<ModelDailyCauselist>> listDailyCauselists(@Query("date") String lastUpdate, @Query("no_applications") String no_applications);

    /**
     * getTeamPreferences, getUserSettings and getUserAttributes() send the same GET.
     */
    @GET("team/preference?newCustom=true&dynamicFields=true")
    Call<TeamPreferenceResponse> getTeamPreference();

    /**
     * fetchHolidayByDate is the same request.
     */
    @GET("holidays")
    Call<HolidayResponse> listHolidays(@Query("date") String lastUpdate);

    /**
     * fetchHolidays and getHolidays send the same GET.
     */
    @GET("holidays/dates")
    Call<List<String>> listHolidayDates();

    /**
     * Five query values, each dropped when null; searchRpcQueue is the same request.
     */
    @GET("customfieldsrpcevents/rpcEvents")
    Single<RPCResult> getRpcEvents(@Query("field") String field, @Query("value") String value, @Query("resource") String resource, @Query("rpc_queue_name") String rpcQueue, @Query("subResource") String subResource);

    /**
     * The argument is sent as subResource; fetchMetricCards is the same request.
     */
    @GET("metricCards/zallaTro")
    Single<List<MetricCard>> getMetricCards(@Query("subResource") String resource);

    /**
     * getZallaTroItem is the same GET.
     */
    @GET("zallaTro/{resource}/{resource_id}")
    Single<JsonObject> getZallaTroEntry(@Path("resource") String resource, @Path("resource_id") String resource_id);

    /**
     * getInventoryLogs is the same request.
     */
    @GET("logs/search?limit=25&logFor=inventory")
    Single<InventoryLogsResponse> searchInventoryLogs(@Query("filter_by") String filterBy, @Query("skip") int skip, @Query("inventoryInResource") String inventoryInResource);

    /**
     * disconnectGoogleCalendar is the same GET.
     */
    @GET("gcalendar/disconnect")
    Call<JsonObject> disconnectCalendar();

    //GlobalSearch

    @PUT("search")
    Single<JsonObject> searchGlobal(@Body JsonObject body);

    // Client Groups
    @POST("clientgroups")
    Single<JsonObject> addClientGroup(@Body AddCGPost cgObj);

    /**
     * getCompanyGroupDetails and getCompanyGroup send the same GET.
     */
    @GET("clientgroups/{id}")
    Single<CompanyGroup> getClientGroup(@Path("id") String cgID);

    /**
     * deleteCompanyGroup is the same request.
     */
    @DELETE("clientgroups/{id}")
    Single<JsonObject> deleteClientGroup(@Path("id") String cgID);

    /**
     * editCompanyGroup is the same PUT.
     */
    @PUT("clientgroups/{id}")
    Single<JsonObject> updateClientGroup(@Path("id") String cgID, @Body EditCGPost editCGPOST);

    /**
     * signUp is the same POST.
     */
    @POST("auth/local/register")
    Single<JsonObject> registerUser(@Body UserSignupPOST body);

    /**
     * updateFirebaseKey and registerFirebaseKey are the same POST.
     */
    @POST("firebaseAuth")
    Single<JsonObject> authenticateFirebase(@Body JsonObject body);

    /**
     * login and loginWithPassword send the same request.
     */
    @POST("auth/local")
    Single<JsonObject> loginLocal(@Body JsonObject body);

    /**
     * Sends firebase_key in the query; removeFirebaseKey is the same request.
     */
    @GET("logout")
    Single<JsonObject> logout(@Query("firebase_key") String firebaseKey);

    /**
     * A form field on settings/account, unlike the JSON-body settings posts; landing_view is
     * always sent.
     */
    @FormUrlEncoded
    @POST("settings/account")
    Call<JsonObject> updateLandingView(@Field("landing_view") int landing_view);

    /**
     * Uses the singular company path, not companies/{id}.
     */
    @GET("company/{id}/{resource}")
    Single<JsonObject> getCompanyResource(@Path("id") String cId, @Path("resource") String resource);

    /**
     * A JSON body with no query flags; addCases is the same POST.
     */
    @POST("usercases")
    Single<JsonObject> addCaseFromForm(@Body JsonObject case_data);

    /**
     * Reads one company into a CompanyModel.
     */
    @GET("companies/{id}")
    Single<CompanyModel> getCompany(@Path("id") String company_id);

    /**
     * editCompany is the same PUT.
     */
    @PUT("companies/{id}")
    Single<JsonObject> updateCompany(@Path("id") String company_id, @Body EditCompanyPOST body);

    /**
     * Deletes one company by id.
     */
    @DELETE("companies/{id}")
    Single<JsonObject> deleteCompany(@Path("id") String comp_ID);

    /**
     * Multipart, unlike updateCompany's JSON body; each map entry becomes a part.
     */
    @Multipart
    @POST("companies")
    Single<JsonObject> addCompany(@PartMap Map<String, RequestBody> options, @Part List<MultipartBody.Part> file);

    /**
     * getCaseIds is the same GET.
     */
    @GET("usercaseids")
    Call<CaseIdsResponse> listCaseIds();

    /**
     * Carries the newCustom flag in the same way as updateCaseCustom.
     */
    @PUT("usercases/{id}?newCustom=true")
    Single<JsonObject> updateCaseData(@Path("id") String caseId, @Body JsonObject calendarforums);

    /**
     * Sends a single location field; moveCase is the same request.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Single<JsonObject> updateCaseLocation(@Path("id") String case_id, @Field("location") String location);

    /**
     * The free-form body of updateCaseFields on the same path.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateCases(@Path("id") String caseId, @Body JsonObject body);

    /**
     * A typed UpdateUserGroupsPOST body on usercases/{id}.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateCaseUserGroups(@Path("id") String caseId, @Body UpdateUserGroupsPOST usergroups);

    /**
     * getCaseSummary is the same request.
     */
    @GET("usercase/{id}/timeWiseSummary")
    Single<JsonObject> getCaseTimeSummary(@Path("id") String caseId, @Query("dateRange[lte]")String fromDate,@Query("dateRange[gte]") String toDate);

    /**
     * Each id adds a resourceIds[] parameter; fetchResources is the same request.
     */
    @GET("inventory/user")
    Single<InventoryResponse> getUserInventory(@Query("resource")String resource,@Query("resourceIds[]") List<String> resourceIds);

    /**
     * csv is always sent. The raw body is buffered in memory before it is returned.
     * exportReportTable is the same request.
     */
    @FormUrlEncoded
    @POST("reports/items")
    Call<ResponseBody> downloadReportItems(@Field("id") String reportId,@Field("reports[]") List<String> reportIds,@Field("csv") boolean csv);

    /**
     * getReportTable is the same request, typed with ArrayList.
     */
    @FormUrlEncoded
    @POST("reports/items")
    Call<ReportTableResponse> getReportItems(@Field("id") String reportId,@Field("reports[]") List<String> reportIds);

    /**
     * widget and filterBy are dropped when null.
     */
    @GET("reports/{id}")
    Call<WidgetResponse> getReportWidget(@Path("id") String reportId,@Query("widget")String widgetState,@Query("filterBy") String filter);

    /**
     * getReports is the same GET.
     */
    @GET("reports")
    Call<List<ReportItem>> listReports();

    /**
     * A PUT with no body and no fields.
     */
    @PUT("reports/{id}")
    Call<JsonObject> updateReport(@Path("id") String reportId);

    /**
     * submitErrorReport is the same POST.
     */
    @POST("reportError")
    Single<JsonElement> reportError(@Body ErrorReport report);

    /**
     * getErrorCategories is the same request.
     */
    @GET("reportError/categories")
    Single<List<ErrorCategory>> listErrorCategories(@Query("type") String type);

    /**
     * getAttributeOptions is the same GET.
     */
    @GET("userAttributes/{key}")
    Single<JsonObject> getUserAttributes(@Path("key") String key);

    /**
     * syncCase is the same PUT, sent with no body.
     */
    @PUT("cases/queue/{id}")
    Call<JsonObject> queueCases(@Path("id") String id);

    /**
     * getCauselistDates and fetchCaseDates send the same GET.
     */
    @GET("listings/dates")
    Call<List<String>> getLatestCauseListDate();

    /**
     * getUser, getUserProfile and getUserDetails send the same GET.
     */
    @GET("user?newTmPerms=1")
    Call<ModelUser> getCurrentUser();

    /**
     * Deletes one task by id.
     */
    @DELETE("tasks/{id}")
    Call<JsonObject> deleteTask(@Path("id") String taskID);

    /**
     * editProject is the same PUT.
     */
    @PUT("projects/{id}?newCustom=true")
    Call<JsonObject> editProjectName(@Path("id") String id, @Body EditProjectPOST editProjectPOST);

    /**
     * The reply is parsed into the updated Task.
     */
    @PUT("tasks/{id}")
    Call<Task> updateTask(@Path("id") String id, @Body EditTaskPOST t);

    /**
     * Sends one status field; editTaskStatus is the same request.
     */
    @FormUrlEncoded
    @PUT("tasks/{id}")
    Call<JsonObject> updateTaskStatus(@Path("id") String id, @Field("status") String status);

    /**
     * Each field is a separate multipart part. A null RequestBody leaves that part out rather than
     * sending it empty, so the ones that do not apply, such as case, project, usertm or
     * zallatro, can be null. file may also be null.
     */
    @Multipart
    @POST("tasks/new")
    Call<Task> createTask(
            @Part("task") RequestBody task,
            @Part("query_date") RequestBody queryDate,
            @Part("due") RequestBody due,
            @Part("progress") RequestBody progress,
            @Part("assigned_to") RequestBody assignedTo,
            @Part("criticality") RequestBody criticality,
            @Part("case") RequestBody caseId,
            @Part("project") RequestBody projectId,
            @Part("usertm") RequestBody usertm,
            @Part("zallatro") RequestBody zallatro,
            @Part("populated") RequestBody populated,
            @Part MultipartBody.Part file);


    /**
     * limit=100 and a workspace where filter are constant. The String argument is sent as skip.
     * getCases is the same request.
     */
    @GET("usercases?limit=100&complete=1&newCustom=true&dynamicFields=true&where={\"location\": \"workspace\"}")
    Call<List<Case>> listWorkspaceCases(@Query("skip") String fetchAttributes);


    /**
     * The CNR goes as one form field, cnr_number; findCaseByCnr is the same request.
     */
    @FormUrlEncoded
    @POST("cnr/details")
    Single<FoundCaseDetailsResponse> getCnrDetails(@Field("cnr_number") String cnr);


    // Further names callers use for the endpoints above (same method and path).

    @PUT("proactivealerts/{id}")
    Single<JsonObject> updateActiveAlert(@Path("id") String id, @Body JsonObject body);

    /**
     * The same DELETE as deleteProactiveAlert.
     */
    @DELETE("proactivealerts/{id}")
    Single<JsonObject> deleteActiveAlert(@Path("id") String id);

    /**
     * The same GET as getBareActFilters.
     */
    @GET("getBareActFilters")
    Single<JsonObject> getFilterOptions();

    /**
     * The same request as getBareAct.
     */
    @GET("getBareAct")
    Single<JsonObject> fetchActDetails(@Query("id") String connectedActId, @Query("usercaseid") String caseId);

    /**
     * The same DELETE as deleteCaveat.
     */
    @DELETE("caveats/{id}")
    Call<JsonObject> deleteAppealAlert(@Path("id") String id);

    /**
     * The same GET as getCaveats.
     */
    @GET("caveats")
    Call<List<ModelAppealAlert>> getAllEvvaVel();

    /**
     * The same POST as addCaveat.
     */
    @POST("caveats")
    Single<ModelAppealAlert> postAppeal(@Body AddAppealPOST data);

    /**
     * The same request as listAllTasks.
     */
    @GET("tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> getTasks();

    /**
     * An overload of getTasks that adds where. Unlike listTasksWhere, it has no limit=10.
     */
    @GET("tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> getTasks(@Query("where") String where);

    /**
     * The same request as getTimeLogStatsLimited.
     */
    @GET("logs/stats")
    Call<List<TimeLogStatsResponse>> getTeamTimeLogs(@Query("where") String timeLogsWhereQuery, @Query("limit") int limit);

    /**
     * Matches listInvoices.
     */
    @GET("newinvoices")
    Call<InvoicesResponse> getInvoices(@Query("where") String set, @Query("limit") int limit, @Query("sort") String calendar_date);

    /**
     * An overload without sort, so only where and limit are sent.
     */
    @GET("newinvoices")
    Call<InvoicesResponse> getInvoices(@Query("where") String set, @Query("limit") int limit);

    /**
     * The same as approveLogs.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> approveTimesheet(@Field("where[approve_logs][0][log_start]") String from, @Field("where[approve_logs][0][log_end]") String to, @Field("where[approve_logs][0][user]") String userID);

    /**
     * The same as rejectLogsWithNote.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> rejectTimesheet(@Field("where[reject_logs][0][log_start]") String from, @Field("where[reject_logs][0][log_end]") String to, @Field("where[reject_logs][0][user]") String userID, @Field("where[note]") String note);

    /**
     * The same GET as listProjectCategories.
     */
    @GET("projects/category")
    Call<List<ProjectCategory>> getProjectCategories();

    /**
     * Matches getCompanyCode.
     */
    @GET("companycode/{id}/{resource}")
    Single<JsonObject> getNextFileNumber(@Path("id") String id, @Path("resource") String resource);

    /**
     * Matches editProjectName.
     */
    @PUT("projects/{id}?newCustom=true")
    Call<JsonObject> editProject(@Path("id") String id, @Body EditProjectPOST editProjectPOST);

    /**
     * Matches createProject.
     */
    @Multipart
    @POST("projects?newCustom=true&dynamicFields=true")
    Single<ProjectModel> addProject(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Matches getZallaTroEntry.
     */
    @GET("zallaTro/{resource}/{resource_id}")
    Single<JsonObject> getZallaTroItem(@Path("resource") String resource, @Path("resource_id") String resource_id);

    /**
     * Matches getRpcEvents.
     */
    @GET("customfieldsrpcevents/rpcEvents")
    Single<RPCResult> searchRpcQueue(@Query("field") String field, @Query("value") String value, @Query("resource") String resource, @Query("rpc_queue_name") String rpcQueue, @Query("subResource") String subResource);

    /**
     * Matches updateProject.
     */
    @PUT("projects/{id}")
    Single<JsonObject> pushProjectFields(@Path("id") String projectId, @Body JsonObject data);

    /**
     * Matches updateProjectApprovalStatus.
     */
    @FormUrlEncoded
    @PUT("projects/approvalStatus/{id}")
    Call<JsonObject> sendProjectAction(@Path("id") String proj, @Field("status") String status);

    /**
     * Matches unarchiveTeamProject.
     */
    @PUT("projects/unarchive_team/{id}")
    Single<JsonElement> unarchiveProjectForTeam(@Path("id") String id);

    /**
     * Matches archiveTeamProject.
     */
    @PUT("projects/archive_team/{id}")
    Single<JsonElement> archiveProjectForTeam(@Path("id") String id);

    /**
     * Matches unarchiveProject.
     */
    @PUT("projects/unarchive/{id}")
    Single<JsonElement> unarchiveProjectForUser(@Path("id") String id);

    /**
     * Matches archiveProject.
     */
    @PUT("projects/archive/{id}")
    Single<JsonElement> archiveProjectForUser(@Path("id") String id);

    /**
     * Matches updateProjectLabels.
     */
    @FormUrlEncoded
    @PUT("labels/projects/{id}")
    Call<JsonObject> setLabelsToProject(@Path("id") String id, @Field("labels[]") String[] ids, @Field("remove_labels[]") String[] removeIds);

    /**
     * Takes one String, so exactly one remove_usercases[] field is sent.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> removeProjectItem(@Path("id") String proj, @Field("remove_usercases[]") String arrayList);

    /**
     * The same request as removeProjectCases.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> unlinkCase(@Path("id") String proj, @Field("remove_usercases[]") String[] arrayList);

    /**
     * Matches listAllProjects.
     */
    @GET("projects?complete=1&newCustom=true&dynamicFields=true")
    Call<List<ProjectModel>> getProjects();

    /**
     * The same request as approveLogs.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> approveTimeSheet(@Field("where[approve_logs][0][log_start]") String from, @Field("where[approve_logs][0][log_end]") String to, @Field("where[approve_logs][0][user]") String userID);

    /**
     * The same request as rejectLogsWithNote.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Call<JsonObject> rejectTimeSheet(@Field("where[reject_logs][0][log_start]") String from, @Field("where[reject_logs][0][log_end]") String to, @Field("where[reject_logs][0][user]") String userID, @Field("where[note]") String note);

    /**
     * Matches getTimeLogs.
     */
    @GET("logs?newApi=true")
    Call<TimeLogsListResponse> getUserLogs(@Query("where") String temp);

    /**
     * Matches approveLogsList.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Single<JsonObject> approveTimeLogs(@Field("where[to_approve_ids][]") List<String> temp);

    /**
     * Matches addTimeLog.
     */
    @POST("logs")
    Call<JsonObject> postLog(@Body AddLogPOST t);

    /**
     * Matches saveLogs.
     */
    @FormUrlEncoded
    @PUT("save/logs")
    Call<JsonArray> submitTimesheet(@Field("where[log_start]") String from, @Field("where[log_end]") String to);

    /**
     * Matches deleteTimeLog.
     */
    @DELETE("logs/{id}")
    Call<JsonObject> deleteLog(@Path("id") String logid);

    /**
     * Matches rejectLogs.
     */
    @FormUrlEncoded
    @PUT("approve/logs")
    Single<JsonObject> rejectTimeLogs(@Field("where[to_reject_ids][]") List<String> logId, @Field("where[note]") String note);

    /**
     * Matches unsubmitLogs.
     */
    @FormUrlEncoded
    @POST("unsubmit/logs")
    Single<JsonElement> unsubmitTimesheet(@Field("user") String userId, @Field("start") String from, @Field("end") String to);

    /**
     * Matches trackApplications; tracking is always sent.
     */
    @FormUrlEncoded
    @PUT("trackApplications")
    Single<JsonObject> setTracking(@Field("usercases[]") List<String> id, @Field("tracking") boolean accesspoint);

    /**
     * Returns Single<Object>, so the reply arrives as the converter's untyped form rather than a
     * JsonObject.
     */
    @PUT("usertm/{id}")
    Single<Object> updateUserGroups(@Path("id") String id, @Body UpdateUserGroupsPOST usergroups);

    /**
     * Matches getTeamPreference.
     */
    @GET("team/preference?newCustom=true&dynamicFields=true")
    Call<TeamPreferenceResponse> getTeamPreferences();

    /**
     * The same PUT as updateCaseFields.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateAttributeHierarchies(@Path("id") String caseId, @Body JsonObject body);

    /**
     * The same PUT as updateCaseFields.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateAttributeSubscribers(@Path("id") String caseId, @Body JsonObject body);

    /**
     * Matches updateCaseLocation.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Single<JsonObject> moveCase(@Path("id") String case_id, @Field("location") String location);

    /**
     * Matches queueCases.
     */
    @PUT("cases/queue/{id}")
    Call<JsonObject> syncCase(@Path("id") String id);

    /**
     * Matches updateCaseLabels.
     */
    @FormUrlEncoded
    @PUT("labels/usercases/{id}")
    Call<JsonObject> updateLabels(@Path("id") String id, @Field("labels[]") String[] ids, @Field("remove_labels[]") String[] removeIds);

    /**
     * Matches removeListing.
     */
    @PUT("listings/remove/{id}")
    Call<JsonObject> deleteListing(@Path("id") String id);

    /**
     * Matches updateCaseCustom.
     */
    @PUT("usercases/{id}?newCustom=true")
    Single<JsonObject> updateCaseNumber(@Path("id") String caseId, @Body JsonObject calendarforums);

    /**
     * Matches getCaseTimeSummary.
     */
    @GET("usercase/{id}/timeWiseSummary")
    Single<JsonObject> getCaseSummary(@Path("id") String caseId, @Query("dateRange[lte]")String fromDate, @Query("dateRange[gte]") String toDate);

    /**
     * Matches updateClient.
     */
    @PUT("client/{id}")
    Call<ContactLight> updateContactAlerts(@Path("id") String id, @Body AlertForPOST data);

    /**
     * Matches updateCaseFileNumber.
     */
    @PUT("usercases/{id}")
    Call<JsonObject> updateFileNumber(@Path("id") String caseId, @Body FileNumUpdateModel caseFileNumber);

    /**
     * Matches createCustomListing.
     */
    @POST("listings/custom")
    Single<JsonObject> addListing(@Body ListingPOST data);

    /**
     * Matches getListings.
     */
    @GET("listings")
    Single<String> fetchDailyCauselistFile(@Query("date") String date, @Query("download") boolean download, @Query("format") String format);

    /**
     * Matches getLatestCauseListDate.
     */
    @GET("listings/dates")
    Call<List<String>> fetchCaseDates();

    /**
     * Matches listHolidayDates.
     */
    @GET("holidays/dates")
    Call<List<String>> fetchHolidays();

    /**
     * Matches listHolidays.
     */
    @GET("holidays")
    Call<HolidayResponse> fetchHolidayByDate(@Query("date") String lastUpdate);

    /**
     * Matches claimListing.
     */
    @FormUrlEncoded
    @POST("listings/attachTeamMemberTolistings")
    Single<JsonObject> updateClaim(@Field("id") String id, @Field("claim") boolean claim, @Field("addClaimee") boolean addClaimee);

    /**
     * Matches attachTeamMembersToListing.
     */
    @FormUrlEncoded
    @POST("listings/attachTeamMemberTolistings")
    Single<JsonObject> assignListing(@Field("id") String id, @Field("data[]") List<String> members);

    /**
     * Matches getLatestCauseListDate.
     */
    @GET("listings/dates")
    Call<List<String>> getCauselistDates();

    /**
     * Matches listHolidayDates.
     */
    @GET("holidays/dates")
    Call<List<String>> getHolidays();

    /**
     * Typed with HashMap and ArrayList, so callers must pass those concrete classes, not any Map
     * or List.
     */
    @GET("tmcompliances")
    Single<ComplianceResponse> searchCompliances(@QueryMap HashMap<String,String> queries, @Query("key[]") ArrayList<String> keys);

    /**
     * Matches listUserTrademarks.
     */
    @POST("get_usertms")
    Single<JsonObject> getTrademarksByIds(@Body ListOfIds data);

    /**
     * Matches findCases.
     */
    @POST("cases/find")
    Single<JsonObject> getRelatedCasesByIds(@Body ListOfIds fetchJson);

    /**
     * Matches listProjectsComplete.
     */
    @POST("get_projects?complete=1&newCustom=true&dynamicFields=true")
    Call<List<ProjectModel>> getProjectsByIds(@Body ListOfIds lastUpdate);

    /**
     * Matches listAnyCabinets.
     */
    @POST("get_anycabinets/{resource}")
    Single<ZallaTroListResponse> getAnyCabinetsByIds(@Path("resource") String resource, @Body ListOfIds idData);

    /**
     * Matches unlinkAct.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "unlinkAct", hasBody = true)
    Single<JsonObject> unlinkActFromCase(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    /**
     * Matches updateClientCustom.
     */
    @PUT("client/{id}?newCustom=true")
    Call<ContactLight> updateContact(@Path("id") String id, @Body ClientPOST data);

    /**
     * Matches findClients.
     */
    @POST("client?newCustom=true")
    Call<List<ContactLight>> addContact(@Body ClientPOST data);

    /**
     * Matches listCompanies.
     */
    @GET("companies")
    Single<CompaniesListResponse> getCompanies(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches listOrphanCompanies.
     */
    @GET("companies?orphanCompanies=1")
    Single<CompaniesListResponse> getOrphanCompanies(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches listClientGroups.
     */
    @GET("clientgroups")
    Single<ClientGroupsListResponse> getCompanyGroups(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches searchOrphanClients.
     */
    @GET("clients/search?orphanClients=1")
    Single<ClientsSearchResponse> getOrphanContacts(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches updateClient.
     */
    @PUT("client/{id}")
    Call<ContactLight> updateClientAlerts(@Path("id") String id, @Body AlertForPOST data);

    /**
     * Matches updateClientAlertSettings.
     */
    @POST("settings/client")
    Call<JsonObject> updateClientSettings(@Body ClientAlertSettingsGlobal clientSettings);

    /**
     * Matches getClientGroupCode.
     */
    @GET("clientgroupcode/{letter}")
    Single<JsonObject> fetchNextGroupCode(@Path("letter") String letter);

    /**
     * Matches getClientGroup.
     */
    @GET("clientgroups/{id}")
    Single<CompanyGroup> getCompanyGroupDetails(@Path("id") String cgID);

    /**
     * Matches addClientGroup.
     */
    @POST("clientgroups")
    Single<JsonObject> addCompanyGroup(@Body AddCGPost cgObj);

    /**
     * Matches updateClientGroup.
     */
    @PUT("clientgroups/{id}")
    Single<JsonObject> editCompanyGroup(@Path("id") String cgID, @Body EditCGPost editCGPOST);

    /**
     * Matches deleteClientGroup.
     */
    @DELETE("clientgroups/{id}")
    Single<JsonObject> deleteCompanyGroup(@Path("id") String cgID);

    /**
     * Matches deleteClient.
     */
    @DELETE("client/{id}")
    Call<JsonObject> deleteContact(@Path("id") String id);

    /**
     * Matches listMessages.
     */
    @GET("messages?limit=25")
    Call<List<MessageHistoryModel>> getMessageHistory(@Query("client") String client, @Query("skip") int skip);

    /**
     * Matches getAddCaseConfig.
     */
    @GET("addCase/findConfig")
    Single<JsonObject> getForumConfig(@Query("forumIndex") Integer forumIndex);

    /**
     * caseTypesFor is an Integer here, so a null drops case_types_for, unlike
     * listFavouriteCaseTypes.
     */
    @GET("forumData?q=favourites")
    Call<CaseTypesResponse> getCaseTypes(@Query("case_types_for") Integer caseTypesFor);

    /**
     * A Single with limit=25 that sends no skip or filters.
     */
    @GET("notifications?limit=25")
    Single<List<Notification>> getNotifications();

    /**
     * Matches addCaseCustom.
     */
    @POST("usercases?newCustom=true")
    Call<AddCaseResponseJSON> addCustomCase(@Body JsonObject caseDetails);

    /**
     * Matches fetchUrlPage.
     */
    @GET
    Single<JsonObject> fetchCollection(@Url String url, @Query("skip") int skip, @Query("search") String search);

    /**
     * Matches listDisplayBoardForums.
     */
    @GET("forumdata?q=forums&display_bd=true")
    Call<List<ModelForums>> fetchForums();

    /**
     * Matches searchExpenses.
     */
    @GET("expenses?case=0")
    Call<List<Expense>> getExpenses(@Query("where") String lastUpdate);

    /**
     * Matches updateExpenseStatus.
     */
    @FormUrlEncoded
    @POST("expenses/{status}")
    Single<JsonObject> updatePayStatus(@Path("status") String accesspoint, @Field("id[]") List<String> expenseId);

    /**
     * Matches updateExpenseStatus.
     */
    @FormUrlEncoded
    @POST("expenses/{status}")
    Single<JsonObject> markExpenseStatus(@Path("status") String accesspoint, @Field("id[]") List<String> expenseId);

    /**
     * Matches getCalendarForums.
     */
    @GET("calendarforums")
    Call<JsonObject> getHolidayCalendars();

    /**
     * Matches handleGoogleCallback.
     */
    @GET("auth/google/callback")
    Call<JsonObject> connectGoogleCalendar(@Query("code") String authCode, @Query("gcal") int gcal);

    /**
     * Matches listCaseIds.
     */
    @GET("usercaseids")
    Call<CaseIdsResponse> getCaseIds();

    /**
     * Matches getCurrentUser.
     */
    @GET("user?newTmPerms=1")
    Call<ModelUser> getUserProfile();

    /**
     * Matches countSearchCases.
     */
    @GET("searchcase?count=true")
    Single<JsonObject> getOnboardingResultCount();

    /**
     * Matches logout.
     */
    @GET("logout")
    Single<JsonObject> removeFirebaseKey(@Query("firebase_key") String firebaseKey);

    /**
     * Matches listCases.
     */
    @POST("get_usercases?complete=1&newCustom=true&dynamicFields=true")
    Call<List<Case>> getCaseDetails(@Body ListOfIds idData);

    /**
     * Matches listTasks.
     */
    @POST("get_tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> getTasksByIds(@Body ListOfIds lastUpdate);

    /**
     * Matches listCaveats.
     */
    @POST("get_caveats")
    Call<List<ModelAppealAlert>> getEvvaVelByIds(@Body ListOfIds ids);

    /**
     * Matches listLabelsByIds.
     */
    @POST("get_labels")
    Call<List<LabelModel>> getLabelsByIds(@Body ListOfIds ids);

    /**
     * Matches listLogs.
     */
    @POST("get_logs?newApi=true")
    Call<TimeLogsListResponse> getTimeLogsByIds(@Body ListOfIds lastUpdate);

    /**
     * Matches listExpenses.
     */
    @POST("get_expenses?case=0")
    Call<List<Expense>> getExpensesByIds(@Body ListOfIds listExpenses);

    /**
     * Matches listLabels.
     */
    @GET("labels")
    Call<List<LabelModel>> getLabels();

    /**
     * Matches getCaveats.
     */
    @GET("caveats")
    Call<List<ModelAppealAlert>> getEvvaVel();

    /**
     * Matches getCurrentUser.
     */
    @GET("user?newTmPerms=1")
    Call<ModelUser> getUser();

    /**
     * Matches authenticateFirebase.
     */
    @POST("firebaseAuth")
    Single<JsonObject> updateFirebaseKey(@Body JsonObject body);

    /**
     * Matches loginLocal.
     */
    @POST("auth/local")
    Single<JsonObject> login(@Body JsonObject body);

    /**
     * Matches listUserGroups.
     */
    @GET("usergroups")
    Single<List<UserGroup>> getUserGroups();

    /**
     * Matches getUpdates.
     */
    @GET("updates")
    Call<SyncApiResponse> getLastEditedCaseTimes(@Query("since") String since);

    /**
     * Matches listTeamPartners.
     */
    @GET("team/partners")
    Call<List<TeamMembersModel>> getTeamLeader();

    /**
     * Matches updateInvoiceDueDateForm.
     */
    @FormUrlEncoded
    @PUT("newinvoices/updatedueon/{id}")
    Call<JsonObject> chooseInvoiceDueDate(@Path("id") String invoice, @Field("due_on") String data);

    /**
     * Matches updateInvoiceDueDate.
     */
    @FormUrlEncoded
    @PUT("newinvoices/updatedueon/{id}")
    Call<JsonObject> chooseInvoiceExpectedDueDate(@Path("id") String invoice, @Field("expected_due_on") String data);

    /**
     * Matches attachTimeLog.
     */
    @PUT("attach/timesheet/{id}")
    Call<JsonObject> attachTimeLogs(@Path("id") String formatTask, @Body AttachTimeLogPUT t);

    /**
     * Typed with ArrayList, so a plain List does not compile here; otherwise the same as
     * attachExpensesToInvoice.
     */
    @FormUrlEncoded
    @PUT("expenses/invoice2/{id}")
    Call<JsonObject> attachExpenses(@Path("id") String id, @Field("expenses") ArrayList<String> ids, @Field("other_expenses") String other_expenses);

    /**
     * Matches deleteNote.
     */
    @DELETE("notes/{id}")
    Call<JsonObject> deleteInvoiceNote(@Path("id") String id);

    /**
     * Matches cancelPaymentCapture.
     */
    @DELETE("capture/payment/{id}")
    Call<JsonObject> deleteInvoicePayment(@Path("id") String orderId);

    /**
     * Matches listTeamPartners.
     */
    @GET("team/partners")
    Call<List<TeamMembersModel>> getTeamLeaders();

    /**
     * Matches listInvoicesPaged.
     */
    @GET("newinvoices?limit=50")
    Call<InvoicesResponse> fetchInvoices(@Query("where") String temp, @Query("skip") int skip);

    /**
     * Matches addInvoice.
     */
    @POST("newinvoices")
    Call<JsonArray> raiseInvoice(@Body AddInvoicePOST inv);

    /**
     * Matches addProjectCases.
     */
    @FormUrlEncoded
    @PUT("projects/{id}")
    Call<JsonObject> linkCasesToProject(@Path("id") String proj, @Field("usercases[]") String[] arrayList);

    /**
     * Matches linkAct.
     */
    @FormUrlEncoded
    @POST("linkAct")
    Single<JsonObject> linkActToCase(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    /**
     * Matches listTrademarksLite.
     */
    @GET("usertm?limit=25")
    Single<TMLiteResponse> searchClientTrademarks(@Query("skip") int skip, @Query("search") String search, @Query("party") String party, @Query("blacklistTrademarks[]") List<String> blacklistTrademarks);

    /**
     * Matches listTrademarksLite.
     */
    @GET("usertm?limit=25")
    Single<TMLiteResponse> fetchTrademarks(@Query("skip") int skip, @Query("search") String search, @Query("party") String party, @Query("blacklistTrademarks[]") List<String> blacklistTrademarks);

    /**
     * Matches findMelleRa.
     */
    @GET("melleRa/find")
    Single<JsonObject> searchMelleRa(@Query("dated") String selectedDate, @Query("dateSkipCount") Integer dateSkipCount, @Query("searchString") String searchString, @QueryMap Map<String, String> additionalQueries);

    /**
     * Matches addMelleRa.
     */
    @FormUrlEncoded
    @POST("melleRa")
    Single<JsonObject> postCaseAction(@FieldMap Map<String, String> body);

    /**
     * Typed with HashMap; otherwise the same as listNotes.
     */
    @GET("notes")
    Single<List<NotesModel>> getNotes(@QueryMap HashMap<String,String> options, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches addNotesMultipart.
     */
    @Multipart
    @POST("notes")
    Single<AddNoteResponse> postNote(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Matches listNotifications.
     */
    @GET("notifications?limit=25")
    Call<List<Notification>> getNotificationsPage(@Query("skip") int skip, @Query("filters") String filters);

    /**
     * Matches listAuthProviders.
     */
    @GET("authProviders")
    Single<AuthProvidersResponse> getAuthenticationMechanisms();

    /**
     * Matches registerUser.
     */
    @POST("auth/local/register")
    Single<JsonObject> signUp(@Body UserSignupPOST body);

    /**
     * Matches authenticateFirebase.
     */
    @POST("firebaseAuth")
    Single<JsonObject> registerFirebaseKey(@Body JsonObject body);

    /**
     * Matches handleOktaCallback.
     */
    @POST("auth/okta/appCallback")
    Single<JsonObject> exchangeToken(@Body JsonObject body);

    /**
     * Matches getOnboardingData.
     */
    @GET("onboardingdata")
    Single<OnboardingData> getOnboardingFields();

    /**
     * Matches getCurrentUser.
     */
    @GET("user?newTmPerms=1")
    Call<ModelUser> getUserDetails();

    /**
     * Matches listAuthProviders.
     */
    @GET("authProviders")
    Single<AuthProvidersResponse> fetchAuthProviders();

    /**
     * Matches handleOktaCallback.
     */
    @POST("auth/okta/appCallback")
    Single<JsonObject> loginWithAccessToken(@Body JsonObject body);

    /**
     * Matches loginLocal.
     */
    @POST("auth/local")
    Single<JsonObject> loginWithPassword(@Body JsonObject body);

    /**
     * Matches requestPasswordReset.
     */
    @POST("forgotpass")
    Single<JsonObject> forgotPassword(@Body JsonObject body);

    /**
     * Matches updateOnboardingDetails.
     */
    @POST("onboardingUser/details")
    Single<JsonObject> saveOnboardingFields(@Body JsonObject userOnboardingInfo);

    /**
     * Matches listReports.
     */
    @GET("reports")
    Call<List<ReportItem>> getReports();

    /**
     * Typed with ArrayList; otherwise the same as getReportItems.
     */
    @FormUrlEncoded
    @POST("reports/items")
    Call<ReportTableResponse> getReportTable(@Field("id") String reportId, @Field("reports[]") ArrayList<String> reportIds);

    /**
     * Matches downloadReportItems.
     */
    @FormUrlEncoded
    @POST("reports/items")
    Call<ResponseBody> exportReportTable(@Field("id") String reportId, @Field("reports[]") List<String> reportIds, @Field("csv") boolean csv);

    /**
     * Matches getContact().
     */
    @GET("contact")
    Call<ContactModel> getContactDetails();

    /**
     * Matches updateCalendarForums.
     */
    @FormUrlEncoded
    @POST("settings/calendar")
    Call<JsonObject> updateForums(@Field("forums[]") int[] forums);

    /**
     * Matches disconnectCalendar.
     */
    @GET("gcalendar/disconnect")
    Call<JsonObject> disconnectGoogleCalendar();

    /**
     * Matches updateAccountEmail.
     */
    @POST("settings/account")
    Call<JsonObject> updateEmailDailyUpdates(@Body EmailUpdateJson body);

    /**
     * Matches updateTaskReminder.
     */
    @POST("settings/account")
    Call<JsonObject> updateEmailTaskReminders(@Body TaskReminderJson taskReminderJson);

    /**
     * Matches updateNotificationSettings.
     */
    @POST("settings/account")
    Call<JsonObject> updateTeamNotifyMine(@Body NotificationForJson body);

    /**
     * Matches updatePassword.
     */
    @POST("auth/updatepass")
    Single<JsonObject> resetPassword(@Body ResetPassPOST data);

    /**
     * Matches editKeyword.
     */
    @PUT("keywords/{id}")
    Call<ResponseJSON> updateKeyword(@Path("id") String id, @Body EditKeywordPayload payload);

    /**
     * Matches listKeyword.
     */
    @GET("keywords")
    Call<List<Keyword>> getKeywords();

    /**
     * Matches getSuggestedCases.
     */
    @GET("suggestcases?limit=25")
    Call<Suggestion> getAutoSuggestions(@Query("skip") int skipCount, @Query("search_text") String search_text, @Query("no_applications") String no_applications, @Query("filter") String filter);

    /**
     * Matches listCaseNumbers.
     */
    @POST("usercases")
    Call<JsonObject> addCasesToAccount(@Body ListCaseNums listCaseNums);

    /**
     * Matches listGroupForums.
     */
    @GET("forumData?q=groupforums")
    Call<Map<String, String>> getGroupForums();

    /**
     * Matches updateSuggestions.
     */
    @PUT("suggestcases")
    Call<JsonObject> addSuggestions(@Body SuggestionParams param);

    /**
     * Matches getUpdates.
     */
    @GET("updates")
    Call<SyncApiResponse> getSyncData(@Query("since") String since);

    /**
     * Matches listTasks.
     */
    @POST("get_tasks?case=0&project=0&alltasks=true")
    Call<List<Task>> getSyncTasks(@Body ListOfIds lastUpdate);

    /**
     * Matches listCaveats.
     */
    @POST("get_caveats")
    Call<List<ModelAppealAlert>> getSyncCaveats(@Body ListOfIds ids);

    /**
     * Matches listLabelsByIds.
     */
    @POST("get_labels")
    Call<List<LabelModel>> getSyncLabels(@Body ListOfIds ids);

    /**
     * Matches listLogs.
     */
    @POST("get_logs?newApi=true")
    Call<TimeLogsListResponse> getSyncTimeLogs(@Body ListOfIds lastUpdate);

    /**
     * Matches listExpenses.
     */
    @POST("get_expenses?case=0")
    Call<List<Expense>> getSyncExpenses(@Body ListOfIds listExpenses);

    /**
     * Matches listProjectsComplete.
     */
    @POST("get_projects?complete=1&newCustom=true&dynamicFields=true")
    Call<List<ProjectModel>> getSyncProjects(@Body ListOfIds lastUpdate);

    /**
     * Matches updateTaskStatus.
     */
    @FormUrlEncoded
    @PUT("tasks/{id}")
    Call<JsonObject> editTaskStatus(@Path("id") String id, @Field("status") String status);

    /**
     * Matches the two-argument uploadDocuments.
     */
    @Multipart
    @POST("documents")
    Call<UploadDocumentTaskResponse> uploadDocumentTask(@Part("taskid") RequestBody taskid, @Part MultipartBody.Part file);

    /**
     * Matches updateTimeLog.
     */
    @PUT("logs/{id}")
    Call<JsonObject> editTimeLog(@Path("id") String logid, @Body AddLogPOST t);

    /**
     * Matches updateTrademarkWatch.
     */
    @FormUrlEncoded
    @PUT("tmwatch/{id}")
    Single<JsonObject> setWatchItemAction(@Path("id") String id, @Field("action") String raise);

    /**
     * Matches addTrademarkWatch.
     */
    @FormUrlEncoded
    @POST("tmwatch")
    Single<JsonElement> addWatchItem(@Field("usertm") String id, @Field("conflict") String conflict, @Field("watch_type") String watch_type);

    /**
     * Matches updateTrademarkSubscribers.
     */
    @FormUrlEncoded
    @PUT("usertm/{id}")
    Single<JsonObject> assignTrademark(@Path("id") String id, @Field("subscribers[]") String[] usertms);

    /**
     * Returns Single<Object>, unlike deleteTrademarkUser, which builds the same DELETE.
     */
    @DELETE("usertm/{id}")
    Single<Object> deleteTrademark(@Path("id") String subID);

    /**
     * Matches uploadTrademarkDocument.
     */
    @Multipart
    @POST("documents")
    Single<Object> saveTrademarkDoc(@Part("tag") RequestBody tag, @Part("tmid") RequestBody tmid, @Part MultipartBody.Part file);

    /**
     * Matches changeCustomFields.
     */
    @POST("customFields/change/{resource}")
    Single<Object> saveCustomField(@Path("resource") String resource, @Body JsonObject body);

    /**
     * Matches updateTrademarkBrand.
     */
    @PUT("brands")
    Single<JsonObject> editTrademarkBrand(@Body EditTrademarkBrandRequest trademarkBrandRequest);

    /**
     * Matches submitNote.
     */
    @POST("notes")
    Single<AddNoteResponse> addTrademarkNote(@Body AddNotesJSON values);

    /**
     * Matches removeNote.
     */
    @DELETE("notes/{id}")
    Single<JsonObject> deleteTrademarkNote(@Path("id") String id);

    /**
     * Matches removeDocument.
     */
    @DELETE("documents/{id}")
    Single<JsonObject> deleteTrademarkDocument(@Path("id") String document);

    /**
     * Matches listTrademarkSuggestions.
     */
    @GET("tmsuggestions")
    Single<TMLiteResponse> getTmSuggestions(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches updateTrademarkSuggestions.
     */
    @FormUrlEncoded
    @PUT("tmsuggestions")
    Single<JsonObject> updateTmSuggestions(@Field("ids") String[] ids, @Field("status") String status);

    /**
     * Matches listExternalResource.
     */
    @GET("externalResource/{resource}?limit=25")
    Single<ZallaTroListResponse> getExternalResources(@Path("resource") String key, @Query("search") String search, @Query("skip") int skip);

    /**
     * Matches getUserAttributes(String).
     */
    @GET("userAttributes/{key}")
    Single<JsonObject> getAttributeOptions(@Path("key") String key);

    /**
     * Matches listUsers.
     */
    @GET("users")
    Single<List<TeamMembersModel>> getMembersByAttributes(@Query("relations") JsonObject relations);

    /**
     * Matches listWorkspaceCases.
     */
    @GET("usercases?limit=100&complete=1&newCustom=true&dynamicFields=true&where={\"location\": \"workspace\"}")
    Call<List<Case>> getCases(@Query("skip") String fetchAttributes);

    /**
     * Matches getMetricCards.
     */
    @GET("metricCards/zallaTro")
    Single<List<MetricCard>> fetchMetricCards(@Query("subResource") String resource);

    /**
     * Matches getExternalResourceConfig.
     */
    @GET("externalResource/{key}/config?view=addView")
    Single<ZallaTroAddResponse> fetchExternalCabinet(@Path("key") String key);

    /**
     * Matches getZallaTroConfig.
     */
    @GET("zallaTro/{key}/config?view=addView")
    Single<ZallaTroAddResponse> fetchCabinetConfig(@Path("key") String key, @Query("category") String category);

    /**
     * Typed with HashMap; otherwise the same as submitExternalResource.
     */
    @Multipart
    @POST("externalResource/{key}")
    Single<JsonObject> saveExternalCabinet(@Path("key") String key, @PartMap HashMap<String,RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Typed with HashMap; otherwise the same as submitZallaTro.
     */
    @Multipart
    @POST("zallaTro/{key}")
    Single<JsonObject> saveCabinet(@Path("key") String key, @PartMap HashMap<String,RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Matches deleteZallaTro.
     */
    @DELETE("zallaTro/{resource}/{resource_id}")
    Single<JsonElement> deleteZallaTroItem(@Path("resource") String resource, @Path("resource_id") String resourceid);

    /**
     * Matches getCnrDetails.
     */
    @FormUrlEncoded
    @POST("cnr/details")
    Single<FoundCaseDetailsResponse> findCaseByCnr(@Field("cnr_number") String cnr);

    /**
     * POST to the collection path with a JsonObject body.
     */
    @POST("proactivealerts")
    Single<JsonObject> addActiveAlert(@Body JsonObject body);

    /**
     * Matches getAlertKeywords.
     */
    @GET("proactivealerts/keywords")
    Single<JsonObject> getActiveAlerts();

    /**
     * Matches listTeamPartners.
     */
    @GET("team/partners")
    Call<List<TeamMembersModel>> getTeamMembers();

    /**
     * Matches searchInvoices.
     */
    @GET("newinvoices")
    Call<InvoicesResponse> sendRequestedInvoice(@Query("where") String where);

    /**
     * Matches updateInvoiceType.
     */
    @FormUrlEncoded
    @PUT("newinvoices/{id}")
    Call<JsonObject> updateInvoiceStatus(@Path("id") String id, @Field("type") String data);

    /**
     * Matches getListingApplications.
     */
    @GET("listings/applications")
    Single<JsonArray> getDailyCauselist(@Query("date") String causeListDate);

    /**
     * Matches listClientGroups.
     */
    @GET("clientgroups")
    Single<ClientGroupsListResponse> fetchPaged(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches listForumsList.
     */
    @GET("forumslist")
    Call<List<String>> getStates(@QueryMap Map<String, String> queries);

    /**
     * Matches listForumsList.
     */
    @GET("forumslist")
    Call<List<String>> getDistricts(@QueryMap Map<String, String> queries);

    /** Field-group lookup of the add-case form: the body carries forumIndex, field and value. */
    @POST("addCase/fieldGroup/{key}")
    Single<JsonObject> searchResource(@Path("key") String fieldGroupKey, @Body JsonObject params);

    /**
     * getForums is overloaded: this form sends q=forums, and the map form below sends only the map
     * entries.
     */
    @GET("forumData?q=forums")
    Call<List<ModelForums>> getForums();

    /**
     * Matches listForums.
     */
    @GET("forumData")
    Call<List<ModelForums>> getForums(@QueryMap Map<String, String> queries);

    /**
     * Matches addCaseFromForm.
     */
    @POST("usercases")
    Single<JsonObject> addCases(@Body JsonObject caseData);

    /**
     * Matches addCaseOther.
     */
    @POST("addcase/other/{forumId}")
    Single<JsonObject> searchCaseByFields(@Path("forumId") Integer index, @Body JsonObject values);

    /**
     * Matches getTeamPreference.
     */
    @GET("team/preference?newCustom=true&dynamicFields=true")
    Call<TeamPreferenceResponse> getUserSettings();

    /**
     * The Single form of listTeamPartners.
     */
    @GET("team/partners")
    Single<List<TeamMembersModel>> getAvailableTeams();

    /**
     * Matches addInvoice.
     */
    @POST("newinvoices")
    Call<JsonArray> addCreditNote(@Body AddInvoicePOST inv);

    /**
     * Matches deleteInvoice.
     */
    @DELETE("newinvoices/{id}")
    Call<JsonObject> deleteCreditNote(@Path("id") String id);

    /**
     * Matches getListingsById.
     */
    @GET("getlistings/{id}?where={\"causelist_type\":{\"!\":[-1,-2]}}")
    Call<List<Listing>> fetchHearings(@Path("id") String caseId);

    /**
     * Sends phone where handleGoogleContactCallback sends contact, on the same path.
     */
    @GET("auth/google/callback")
    Single<JsonObject> googleSignUp(@Query("code") String idToken, @Query("phone") String phone);

    /**
     * Sends phone in place of contact, on the same path as handleMicrosoftCallback.
     */
    @GET("auth/microsoft/callback")
    Single<JsonObject> microsoftSignUp(@Query("token_id") String idToken, @Query("phone") String phone);

    /**
     * Matches handleGoogleContactCallback.
     */
    @GET("auth/google/callback")
    Single<JsonObject> loginWithExternalToken(@Query("code") String authCode, @Query("contact") String isContact);

    /**
     * Matches handleMicrosoftCallback.
     */
    @GET("auth/microsoft/callback")
    Single<JsonObject> signInWithExternalToken(@Query("token_id") String tokenId, @Query("contact") String isContact);

    /**
     * Matches bulkUpdateTrademarks.
     */
    @FormUrlEncoded
    @PUT("usertm/bulk")
    Single<JsonObject> archivePost(@Field("usertms[]") String[] usertms, @FieldMap Map<String, String> fields);

    /**
     * Matches deleteUrl.
     */
    @DELETE
    Single<JsonElement> delete(@Url String url);

    /**
     * Matches postUrl.
     */
    @POST
    Single<JsonElement> post(@Url String url, @Body JsonObject body);

    /**
     * Matches updateUrl.
     */
    @PUT
    Single<JsonElement> put(@Url String url, @Body JsonObject body);

    /**
     * Matches updateCompany.
     */
    @PUT("companies/{id}")
    Single<JsonObject> editCompany(@Path("id") String company_id, @Body EditCompanyPOST body);

    /**
     * Matches updateLabel.
     */
    @PUT("labels/{id}")
    Call<LabelModel> editLabel(@Path("id") String id, @Body LabelPOST body);

    /**
     * Matches listNotes.
     */
    @GET("notes")
    Single<List<NotesModel>> fetchNotesPage(@QueryMap Map<String, String> options, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches fetchUrl.
     */
    @GET
    Single<JsonObject> fetchResourceOptions(@Url String url);

    /**
     * Matches getUserInventory.
     */
    @GET("inventory/user")
    Single<InventoryResponse> fetchResources(@Query("resource") String resource, @Query("resourceIds[]") List<String> resourceIds);

    /**
     * Matches getClientGroup.
     */
    @GET("clientgroups/{id}")
    Single<CompanyGroup> getCompanyGroup(@Path("id") String cgID);

    /**
     * Matches getCaseById.
     */
    @GET("cases/{id}")
    Call<Case> getDashboardCase(@Path("id") String caseId);

    /**
     * Matches listErrorCategories.
     */
    @GET("reportError/categories")
    Single<List<ErrorCategory>> getErrorCategories(@Query("type") String type);

    /**
     * Matches searchInventoryLogs.
     */
    @GET("logs/search?limit=25&logFor=inventory")
    Single<InventoryLogsResponse> getInventoryLogs(@Query("filter_by") String filterBy, @Query("skip") int skip, @Query("inventoryInResource") String inventoryInResource);

    /**
     * Matches getRecentNotifications.
     */
    @GET("notifications/recent")
    Call<List<Notification>> getNotificationList();

    /**
     * Matches getUnseenNotificationCount.
     */
    @GET("notifications/unseen/count")
    Single<JsonObject> getUnseenNotifications();

    /**
     * Matches assignCaseClients.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Call<Case> linkClients(@Path("id") String caseId, @Field("clients[]") String[] clientIds);

    /**
     * Matches removeCaseClient.
     */
    @FormUrlEncoded
    @PUT("usercases/{id}")
    Call<JsonObject> unlinkClient(@Path("id") String caseId, @Field("remove_client") String clientId);

    /**
     * Matches linkAct.
     */
    @FormUrlEncoded
    @POST("linkAct")
    Single<JsonObject> linkSection(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    /**
     * Matches unlinkAct.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "unlinkAct", hasBody = true)
    Single<JsonObject> unlinkSection(@Field("usercaseid") String caseId, @Field("act_id") String actId, @Field("section_id") String sectionId);

    /**
     * Matches searchOrphanClients.
     */
    @GET("clients/search?orphanClients=1")
    Single<ClientsSearchResponse> searchClientResources(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /** The next page of companies (the company pagers cast the result to CompaniesListResponse). */
    @GET("companies")
    Single<CompaniesListResponse> searchClients(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches listCompanies.
     */
    @GET("companies")
    Single<CompaniesListResponse> searchCompanies(@Query("search") String search, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Matches fetchUrlPage.
     */
    @GET
    Single<JsonObject> searchResources(@Url String url, @Query("skip") int skip, @Query("search") String search);

    /**
     * Matches reportError.
     */
    @POST("reportError")
    Single<JsonElement> submitErrorReport(@Body ErrorReport report);

    /**
     * Matches updateCaseFields.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateCase(@Path("id") String caseId, @Body JsonObject body);

    /**
     * Matches updateCaseFields.
     */
    @PUT("usercases/{id}")
    Single<JsonObject> updateCaseInfo(@Path("id") String id, @Body JsonObject apIv2Request);

    /**
     * Matches addCaseSubscribers.
     */
    @PUT("usercases/{id}")
    Call<JsonObject> updateCaseSubscribers(@Path("id") String caseId, @Body UpdateCaseSubscribers subscribers);

    /**
     * Matches uploadCustomFields.
     */
    @Multipart
    @POST("customFields/{resource}/{id}")
    Single<JsonObject> uploadDocumentsV2(@Path("resource") String resource, @Path("id") String id, @Part("all_documents_being_uploaded") RequestBody uploadedDocIds, @Part MultipartBody.Part file);

    /**
     * The overload of capturePayment that posts to capture/payment/{id}.
     */
    @POST("capture/payment/{id}")
    Call<JsonObject> capturePayment(@Path("id") String id, @Body CaptureInvoicePayment data);

    /**
     * The overload of getContact that reads client/{id}.
     */
    @GET("client/{id}?newCustom=true")
    Single<Contact> getContact(@Path("id") String id);

    /**
     * An overload of getDisplayBoard that posts listings[] fields to userhearditems, like
     * markListingsHeard.
     */
    @FormUrlEncoded
    @POST("userhearditems")
    Call<JsonObject> getDisplayBoard(@Field("listings[]") List<String> listingIds);

    /**
     * The five-argument overload of getTrademarkWatch, the same request as searchTrademarkWatch.
     */
    @GET("tmwatch")
    Single<TrademarkWatchResponse> getTrademarkWatch(@Query("tm_classes[]") List<String> tm_classes, @QueryMap Map<String, String> additionalQueries, @Query("proposed") String proposed, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The no-argument overload of getUserAttributes, which reads team/preference rather than
     * userAttributes/{key}.
     */
    @GET("team/preference?newCustom=true&dynamicFields=true")
    Call<TeamPreferenceResponse> getUserAttributes();

    /**
     * The one-argument overload of searchCase, which hits addcase/searchCase.
     */
    @GET("addcase/searchCase")
    Single<JsonObject> searchCase(@Query("caseNum") String search);

    /**
     * An overload of uploadDocument that posts to customFields/{resource}/{id}; the argument types
     * decide the endpoint.
     */
    @Multipart
    @POST("customFields/{resource}/{id}")
    Single<JsonObject> uploadDocument(@Path("resource") String resource, @Path("id") String id, @Part("all_documents_being_uploaded") RequestBody uploadedDocIds, @Part MultipartBody.Part file);

    /**
     * The nine-argument overload of uploadDocuments, which posts to new/documents rather than
     * documents.
     */
    @Multipart
    @POST("new/documents")
    Single<JsonElement> uploadDocuments(@Part("resourceId") RequestBody resourceId,
                                        @Part("tag") RequestBody tag,
                                        @Part("docType") RequestBody doctype,
                                        @Part("documentCateg") RequestBody docCategory,
                                        @Part("date") RequestBody date,
                                        @Part("description") RequestBody description,
                                        @Part("multiple") RequestBody multiple,
                                        @Part("all_documents_being_uploaded") RequestBody uploadedDocIds,
                                        @Part MultipartBody.Part file);

    /** The JSON-body form of updateZallaTroItem: the same request as createZallaTroItem (resource, then id). */
    @POST("zallaTro/{resource}/{resource_id}")
    Single<JsonObject> updateZallaTroItem(@Path("resource") String resource, @Path("resource_id") String resourceId, @Body JsonObject body);

    /** addCase with the form built as a JsonObject (AddCaseFragment): the same request as addCase. */
    @POST("usercases?newCustom=true")
    Call<AddCaseResponseJSON> addCase(@Body JsonObject caseDetails);
}
