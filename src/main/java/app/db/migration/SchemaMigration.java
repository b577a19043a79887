/*
 * Upgrades a Realm database from an older schema version by running one block per stored version,
 * from 19 upward. Each block creates classes, adds, removes or renames fields, or changes a
 * field's type on the shared RealmSchema. Blocks up to the one for 69 end by incrementing
 * oldVersion, so the next block runs in the same call. For example, a realm at version 25 skips
 * the blocks for 19 to 24 and then runs every later block in order. Later blocks look up classes
 * that earlier blocks created, so both the order of the blocks and the order of steps inside a
 * block must be kept. Below, "step N" means the block that runs when oldVersion equals N.
 */
package app.db.migration;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import io.realm.Case;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

/**
 * Realm hands migrate a DynamicRealm, so all work goes through class names and field names as
 * strings. No model classes are used, and the only state this object holds is defaultSortDate.
 */
public class SchemaMigration implements RealmMigration {

    // Sort date used for cases that have no next date
    public Date defaultSortDate = new GregorianCalendar(2100, 0, 1).getTime();

    /**
     * Runs the version blocks in ascending order on the realm's schema. oldVersion is a local copy
     * that each block advances, which lets one call run several blocks in a row.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Every block edits this one RealmSchema. schema.get returns null for a class the realm
        // does not hold, so each get depends on an earlier block or the older schema having
        // created that class.
        RealmSchema schema = realm.getSchema();

        // DynamicRealm exposes an editable schema
        if (oldVersion == 19) {
            // Step 19 adds the LabelModel class, keyed by id, and links it and a new
            // LabelPermissions class into existing classes. Boxed types such as Boolean.class give
            // nullable Realm fields. Primitives such as int.class give required fields, which read
            // 0 or false on existing rows.
            RealmObjectSchema loblSchema = schema.create("LabelModel");
            loblSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            loblSchema.addField("name", String.class);
            loblSchema.addField("description", String.class);
            loblSchema.addField("color", String.class);
            loblSchema.addField("team", String.class);
            loblSchema.addField("createdAt", String.class);
            loblSchema.addField("updatedAt", String.class);
            loblSchema.addField("existed", Boolean.class);

            RealmObjectSchema usercaseSchema = schema.get("Usercase");
            // Usercase gains a list of LabelModel, and every existing usercase starts with an
            // empty list.
            usercaseSchema.addRealmListField("labels", loblSchema);

            RealmObjectSchema labelsPermissionsS = schema.create("LabelPermissions");
            labelsPermissionsS.addField("add", int.class);

            RealmObjectSchema teamSettingsSchema = schema.get("TeamSettings");
            // TeamSettings.label links the new LabelPermissions class. Step 27 removes this field
            // and adds label again with the PermissionItems type, and step 44 then removes
            // LabelPermissions.
            teamSettingsSchema.addRealmObjectField("label", labelsPermissionsS);

            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            // labels is a nullable Boolean on AccountPermissions, so existing rows read null
            // rather than false.
            acountSettingsSchema.addField("labels", Boolean.class);

            RealmObjectSchema notificationSchemas = schema.get("Notification");
            // Four nullable String fields are added to Notification, and existing notifications
            // read null for all of them.
            notificationSchemas.addField("item_num", String.class);
            notificationSchemas.addField("old_item_num", String.class);
            notificationSchemas.addField("court_num", String.class);
            notificationSchemas.addField("old_court_num", String.class);

            // Advancing the local copy is what lets the step 20 block below run in this same call.
            oldVersion++;
        }


        // Step 20 adds Document.createdAt and Listing.blob_id as nullable strings and moves no
        // data.
        if (oldVersion == 20) {

            RealmObjectSchema docSchemas = schema.get("Document");
            docSchemas.addField("createdAt", String.class);

            RealmObjectSchema listingSchema = schema.get("Listing");
            listingSchema.addField("blob_id", String.class);

            oldVersion++;
        }

        // Step 21 is the largest block. ProjectLight, ProjectStage, PermissionItems,
        // ProjectPermissions, ProjectCategory and Expense must be created before ProjectModel,
        // because addRealmObjectField and addRealmListField take the target class's schema object,
        // not its name.
        if (oldVersion == 21) {

            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            // These three are primitive booleans, so they are required and existing
            // AccountPermissions rows read false. Step 43's isRequired checks find them already
            // required.
            acountSettingsSchema.addField("project", boolean.class);
            acountSettingsSchema.addField("timesheet", boolean.class);
            acountSettingsSchema.addField("invoicing2", boolean.class);

            // ProjectLight has no primary key, so id is a plain string that may repeat across
            // rows. Usercase.projects links this class here, and ClientModel.projects does from
            // step 22.
            RealmObjectSchema projectLightSchema = schema.create("ProjectLight");
            projectLightSchema.addField("name", String.class);
            projectLightSchema.addField("description", String.class);
            projectLightSchema.addField("project_category", String.class);
            projectLightSchema.addField("team", String.class);
            projectLightSchema.addField("createdAt", String.class);
            projectLightSchema.addField("updatedAt", String.class);
            projectLightSchema.addField("id", String.class);


            // These four lookups only fetch classes to use as targets of the ProjectModel lists
            // below. LabelModel comes from step 19.
            RealmObjectSchema lableSchema = schema.get("LabelModel");

            RealmObjectSchema clientSchema = schema.get("ClientModel");

            RealmObjectSchema notesSchema = schema.get("NotesModel");

            RealmObjectSchema usersSchema = schema.get("TeamMembersModel");


            RealmObjectSchema byCaseSchema = schema.get("Usercase");
            byCaseSchema.addRealmListField("projects", projectLightSchema);

            // Task gains string fields for project, assigned_to and created_by rather than links.
            // The same Task class is the target of ProjectModel.tasks below.
            RealmObjectSchema taskByModelSchema = schema.get("Task");
            taskByModelSchema.addField("project", String.class);
            taskByModelSchema.addField("assigned_to", String.class);
            taskByModelSchema.addField("created_by", String.class);


            RealmObjectSchema byDocSchema = schema.get("Document");
            byDocSchema.addField("description", String.class);

            RealmObjectSchema projectStageSchema = schema.create("ProjectStage");
            projectStageSchema.addField("name", String.class);
            projectStageSchema.addField("event", String.class);

            // PermissionItems holds one float per action and is the target of many object fields.
            // Holders are ProjectPermissions, TeamSettings (this step and steps 24, 27, 33 and 38)
            // and Permissions (step 35). Step 33 adds delete, and step 53 removes the class after
            // those holders.
            RealmObjectSchema permissionBaseSchema = schema.create("PermissionItems");
            permissionBaseSchema.addField("view", float.class);
            permissionBaseSchema.addField("modify", float.class);
            permissionBaseSchema.addField("add", float.class);
            permissionBaseSchema.addField("link", float.class);
            permissionBaseSchema.addField("raise", float.class);
            permissionBaseSchema.addField("capture", float.class);
            permissionBaseSchema.addField("credit", float.class);
            permissionBaseSchema.addField("viewAll", float.class);
            permissionBaseSchema.addField("assign", float.class);

            RealmObjectSchema projectPermissionsSchema = schema.create("ProjectPermissions");
            // All eight fields of ProjectPermissions point at the same PermissionItems class. Each
            // field holds its own link, so one ProjectPermissions object can reach eight separate
            // permission rows.
            projectPermissionsSchema.addRealmObjectField("project", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("oneCase", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("task", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("invoice", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("document", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("client", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("label", permissionBaseSchema);
            projectPermissionsSchema.addRealmObjectField("timesheet", permissionBaseSchema);

            RealmObjectSchema teamSettingsSchema2 = schema.get("TeamSettings");
            teamSettingsSchema2.addRealmObjectField("project", permissionBaseSchema);
            teamSettingsSchema2.addRealmObjectField("timesheet", permissionBaseSchema);
            teamSettingsSchema2.addRealmObjectField("client", permissionBaseSchema);

            // ProjectCategory is keyed by id, and its stages list holds ProjectStage objects.
            // ProjectModel.project_category links it, and step 49 gives TeamPreferenceResponse a
            // list of it.
            RealmObjectSchema projectCategorySchema = schema.create("ProjectCategory");
            projectCategorySchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            projectCategorySchema.addField("name", String.class);
            projectCategorySchema.addField("team", String.class);
            projectCategorySchema.addField("createdAt", String.class);
            projectCategorySchema.addField("updatedAt", String.class);
            projectCategorySchema.addRealmListField("stages", projectStageSchema);

            // Expense stores amount as a nullable Integer here, and step 26 converts it to Double
            // through a temporary field. project is a plain string here and becomes a
            // TimeLogProject link in step 44.
            RealmObjectSchema expenseSchema = schema.create("Expense");
            expenseSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            expenseSchema.addField("expense_type", Integer.class);
            expenseSchema.addField("description", String.class);
            expenseSchema.addField("date", Date.class);
            expenseSchema.addField("team", String.class);
            expenseSchema.addField("key", String.class);
            expenseSchema.addField("amount", Integer.class);
            expenseSchema.addField("added_by", String.class);
            expenseSchema.addField("project", String.class);
            expenseSchema.addField("createdAt", String.class);
            expenseSchema.addField("updatedAt", String.class);
            expenseSchema.addField("expense_type_name", String.class);
            expenseSchema.addField("url", String.class);



            // ProjectModel is created in this step, so it has no rows yet and none of its fields
            // needs a transform. Later steps change several of these lists: clients and expenses
            // in step 44, and logs, customFields and permissions are removed in step 53.
            RealmObjectSchema byProjectSchema = schema.create("ProjectModel");
            byProjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            byProjectSchema.addField("name", String.class);
            byProjectSchema.addField("team", String.class);
            byProjectSchema.addField("createdAt", String.class);
            byProjectSchema.addField("updatedAt", String.class);
            byProjectSchema.addField("description", String.class);
            byProjectSchema.addRealmObjectField("project_category", projectCategorySchema);
            byProjectSchema.addField("existed", boolean.class);
            byProjectSchema.addField("status", String.class);
            byProjectSchema.addField("status_index", Integer.class);
            byProjectSchema.addRealmObjectField("permissions", projectPermissionsSchema);
            byProjectSchema.addRealmListField("labels", lableSchema);
            byProjectSchema.addRealmListField("tasks", taskByModelSchema);
            byProjectSchema.addRealmListField("users", usersSchema);
            byProjectSchema.addRealmListField("clients", clientSchema);
            byProjectSchema.addRealmListField("notes", notesSchema);
            byProjectSchema.addRealmListField("usercases", byCaseSchema);
            byProjectSchema.addRealmListField("documents", byDocSchema);
            byProjectSchema.addRealmListField("expenses", expenseSchema);
            // timeLogged is a required long. users_csv and tasks_csv are plain strings beside the
            // real tasks and users lists.
            byProjectSchema.addField("timeLogged", long.class);
            byProjectSchema.addField("users_csv", String.class);
            byProjectSchema.addField("tasks_csv", String.class);


            // NameIdModel pairs a string name with a nullable Integer id. It is reused by
            // work_types and expenses_types here, by TaskTeamPref.values (step 25),
            // ModelUser.landingViews (step 32), description_templates (step 46) and
            // ZallaTroFilterItem.values (step 52).
            RealmObjectSchema nameIdSchema = schema.create("NameIdModel");
            nameIdSchema.addField("name", String.class);
            nameIdSchema.addField("id", Integer.class);

            // TimeSheetSettings sits under TeamPreferenceResponse.timesheet. Step 59 replaces its
            // work_types with a workTypes list of TimeLogWorkType.
            RealmObjectSchema TimeSheetSettingsSchema = schema.create("TimeSheetSettings");
            TimeSheetSettingsSchema.addField("maxLogTime", Integer.class);
            TimeSheetSettingsSchema.addField("minLogTime", Integer.class);
            TimeSheetSettingsSchema.addField("time_log_duration", Integer.class);
            TimeSheetSettingsSchema.addField("start_of_week", Integer.class);
            TimeSheetSettingsSchema.addField("end_of_week", Integer.class);
            TimeSheetSettingsSchema.addRealmListField("work_types", nameIdSchema);

            // TeamPreferenceResponse is keyed by id, and most later team-wide settings are added
            // to it as links or lists.
            RealmObjectSchema teamPrefSchema = schema.create("TeamPreferenceResponse");
            teamPrefSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            teamPrefSchema.addField("team", String.class);
            teamPrefSchema.addRealmObjectField("timesheet", TimeSheetSettingsSchema);
            teamPrefSchema.addRealmListField("expenses_types", nameIdSchema);

            oldVersion++;
        }


        // Step 22 gives ClientModel a list of ProjectLight and relies on ProjectLight from step
        // 21.
        if (oldVersion == 22) {

            RealmObjectSchema projectLightSchema = schema.get("ProjectLight");

            RealmObjectSchema clientSchema = schema.get("ClientModel");
            clientSchema.addRealmListField("projects", projectLightSchema);

            oldVersion++;
        }


        if (oldVersion == 23) {

            // Step 23 creates PartnerModel, keyed by id. The local named projectLightSchema holds
            // ProjectModel, and that class is the one that gains the partner link.
            RealmObjectSchema partnerSchema = schema.create("PartnerModel");
            partnerSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            partnerSchema.addField("name", String.class);
            partnerSchema.addField("team", String.class);
            partnerSchema.addField("email", String.class);

            RealmObjectSchema projectLightSchema = schema.get("ProjectModel");
            projectLightSchema.addRealmObjectField("partner", partnerSchema);

            oldVersion++;
        }


        if (oldVersion == 24) {

            // Step 24 adds TeamSettings.invoice as a PermissionItems link. ProjectLight gets
            // partner only as a string, unlike ProjectModel.partner from step 23, which links a
            // PartnerModel.
            RealmObjectSchema baseTSchema = schema.get("PermissionItems");

            RealmObjectSchema teamSetSchema = schema.get("TeamSettings");
            teamSetSchema.addRealmObjectField("invoice", baseTSchema);

            RealmObjectSchema projectLightSchema = schema.get("ProjectLight");
            projectLightSchema.addField("partner", String.class);

            // Address gains three nullable strings. ClientAlternateContact.address links this
            // class from step 28.
            RealmObjectSchema addressSchema = schema.get("Address");
            addressSchema.addField("district", String.class);
            addressSchema.addField("pincode", String.class);
            addressSchema.addField("country", String.class);

            oldVersion++;
        }

        // Step 25 creates TaskTeamPref, a name plus a NameIdModel list, and links it twice from
        // TeamPreferenceResponse. The two fields share the class but each holds its own object.
        if (oldVersion == 25) {


            //TaskTeamPref

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");

            RealmObjectSchema nameId = schema.get("NameIdModel");

            RealmObjectSchema taskTeamPef = schema.create("TaskTeamPref");
            taskTeamPef.addField("name", String.class);
            taskTeamPef.addRealmListField("values", nameId);

            teamPrefSchema.addRealmObjectField("task_progress", taskTeamPef);
            teamPrefSchema.addRealmObjectField("task_priority", taskTeamPef);


            // Task gains a Document list, plus nullable Integer criticality and progress fields
            // with a stage name string for each.
            RealmObjectSchema taskSchema = schema.get("Task");
            RealmObjectSchema docSchema = schema.get("Document");
            taskSchema.addRealmListField("documents", docSchema);

            taskSchema.addField("criticality", Integer.class);
            taskSchema.addField("progress", Integer.class);


            taskSchema.addField("criticality_stage_name", String.class);
            taskSchema.addField("progress_stage_name", String.class);

            // TaskModel is a class separate from Task. Its viewAll field is a required int, so
            // existing rows read 0, and step 53 removes TaskModel.
            RealmObjectSchema taskByModelSchema = schema.get("TaskModel");



            taskByModelSchema.addField("viewAll", int.class);


            oldVersion++;
        }


        // Step 26 turns Expense.amount from Integer to Double and adds classes for inventory logs
        // and trademark documents. ProjectModel is fetched first because its logs list is added at
        // the end of this block.
        if (oldVersion == 26) {

            RealmObjectSchema byProjectSchema = schema.get("ProjectModel");
            byProjectSchema.addField("billable", boolean.class);



            RealmObjectSchema expenseSchema = schema.get("Expense");
            expenseSchema.addField("attached", boolean.class);
            // The type change goes through tmp_amount. transform runs the function on every
            // Expense and stores the old int times 1.0, so 250 becomes 250.0. The Integer field is
            // then removed and tmp_amount renamed to amount. The removal must come before the
            // rename, since two fields cannot share the name amount.
            expenseSchema.addField("tmp_amount", Double.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setDouble("tmp_amount", obj.getInt("amount") * 1.);
                }
            }).removeField("amount").renameField("tmp_amount", "amount");


            // Listing gains two nullable strings, purpose and remarks.
            RealmObjectSchema listingSchema = schema.get("Listing");
            listingSchema.addField("purpose", String.class);
            listingSchema.addField("remarks", String.class);


            // TmDocument pairs a name with a date, and Notification.documents lists it. Step 52
            // removes Notification, and step 53 then removes TmDocument.
            RealmObjectSchema tmDocumentSchema = schema.create("TmDocument");
            tmDocumentSchema.addField("name", String.class);
            tmDocumentSchema.addField("date", Date.class);

            RealmObjectSchema notificationSchema = schema.get("Notification");
            notificationSchema.addField("tm_application_no", String.class);
            notificationSchema.addField("alert", String.class);
            notificationSchema.addRealmListField("documents", tmDocumentSchema);



            // InventoryLogDoc holds one logged span with a start, an end and a required long
            // duration. InventoryLog groups these per user with a total and is linked from
            // ProjectModel.logs. Step 53 removes that list before it removes both classes.
            RealmObjectSchema invLogSchema = schema.create("InventoryLogDoc");
            invLogSchema.addField("id", String.class);
            invLogSchema.addField("user", String.class);
            invLogSchema.addField("duration", long.class);
            invLogSchema.addField("description", String.class);
            invLogSchema.addField("log_start", Date.class);
            invLogSchema.addField("log_end", Date.class);

            RealmObjectSchema invSchema = schema.create("InventoryLog");
            invSchema.addField("user", String.class);
            invSchema.addField("total_logged", long.class);
            invSchema.addRealmListField("log_docs", invLogSchema);

            byProjectSchema.addRealmListField("logs", invSchema);

            oldVersion++;
        }


        // Step 27 makes Notification.oppositions a list of plain strings rather than objects, and
        // adds Listing.custom as a required boolean.
        if (oldVersion == 27) {

            RealmObjectSchema notificationSchema = schema.get("Notification");
            notificationSchema.addRealmListField("oppositions", String.class);

            RealmObjectSchema listingSchema = schema.get("Listing");
            listingSchema.addField("custom", boolean.class);


            RealmObjectSchema teamSetSchema = schema.get("TeamSettings");
            // The four TeamSettings fields are removed and added again to change their target to
            // PermissionItems. The removal must come first because the names are reused. With no
            // transform, every TeamSettings row starts with these four links null.
            teamSetSchema.removeField("task").removeField("caseModel").removeField("document").removeField("label");

            RealmObjectSchema baseTSchema = schema.get("PermissionItems");
            teamSetSchema.addRealmObjectField("task", baseTSchema);
            teamSetSchema.addRealmObjectField("caseModel", baseTSchema);
            teamSetSchema.addRealmObjectField("document", baseTSchema);
            teamSetSchema.addRealmObjectField("label", baseTSchema);


            oldVersion++;

        }


        // Step 28 adds ModelUser.landingView as a single string. Step 32 adds a landingViews list
        // beside it.
        if (oldVersion == 28) {

            RealmObjectSchema notificationSchema = schema.get("Notification");
            notificationSchema.addField("project_name", String.class);

            RealmObjectSchema userSchema = schema.get("ModelUser");
            userSchema.addField("landingView", String.class);

            RealmObjectSchema addressSchema = schema.get("Address");

            // ClientAlternateContact carries a name, email and contact, plus a link to Address.
            // ClientModel.alternate_contacts lists it.
            RealmObjectSchema altUserSchema = schema.create("ClientAlternateContact");
            altUserSchema.addField("name", String.class);
            altUserSchema.addField("email", String.class);
            altUserSchema.addField("contact", String.class);
            altUserSchema.addRealmObjectField("address", addressSchema);


            RealmObjectSchema clientSchema = schema.get("ClientModel");
            clientSchema.addRealmListField("alternate_contacts", altUserSchema);

            oldVersion++;
        }

        // Step 29 creates IdValueModel first, because DocKeys.values and
        // AddCaseCustomFields.values both list it.
        if (oldVersion == 29) {


            RealmObjectSchema idValueModelSchema = schema.create("IdValueModel");
            idValueModelSchema.addField("id", String.class);
            idValueModelSchema.addField("value", String.class);


            RealmObjectSchema userSchema = schema.get("ModelUser");

            // Two required booleans on ModelUser, so existing users read false.
            userSchema.addField("hideDailyCauselist", boolean.class);
            userSchema.addField("hideDisplayBoard", boolean.class);

            RealmObjectSchema docKeySchema = schema.create("DocKeys");
            docKeySchema.addField("key", String.class);
            docKeySchema.addField("displayName", String.class);
            docKeySchema.addField("type", String.class);
            docKeySchema.addRealmListField("values", idValueModelSchema);


            // AddCaseCustomFields holds a name, display name, type, edit and required flags, a
            // value list and a DocKeys list. TeamPreferenceResponse.customFields lists it. Step 51
            // removes that list, and step 53 then removes the class.
            RealmObjectSchema caseCustomFieldsSchema = schema.create("AddCaseCustomFields");
            caseCustomFieldsSchema.addField("name", String.class);
            caseCustomFieldsSchema.addField("displayName", String.class);
            caseCustomFieldsSchema.addField("type", String.class);
            caseCustomFieldsSchema.addField("edit", boolean.class);
            caseCustomFieldsSchema.addField("required", boolean.class);
            caseCustomFieldsSchema.addRealmListField("values", idValueModelSchema);
            caseCustomFieldsSchema.addRealmListField("docKeys", docKeySchema);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmListField("customFields", caseCustomFieldsSchema);




            // CustomField stores a name, a display name, an isArray flag, a type and a string
            // value. jsonValues is removed again in step 30.
            RealmObjectSchema cFieldSchema = schema.create("CustomField");
            cFieldSchema.addField("name", String.class);
            cFieldSchema.addField("displayName", String.class);
            cFieldSchema.addField("isArray", boolean.class);
            cFieldSchema.addField("type", String.class);
            cFieldSchema.addField("value", String.class);
            cFieldSchema.addField("jsonValues", String.class);

            RealmObjectSchema caseByModelSchema = schema.get("Usercase");
            // casesectionKeys and sectionKeys are lists of plain strings, and step 49 removes both
            // from Usercase along with customFields. ProjectModel and ClientModel get their own
            // copies in step 40.
            caseByModelSchema.addRealmListField("casesectionKeys", String.class);
            caseByModelSchema.addRealmListField("sectionKeys", String.class);
            caseByModelSchema.addRealmListField("customFields", cFieldSchema);

            oldVersion++;
        }

        // Step 30 removes jsonValues from CustomField, and its stored strings go with it. It also
        // adds a required reports flag to AccountPermissions, which step 43 checks again.
        if (oldVersion == 30) {


            RealmObjectSchema customFieldSchema = schema.get("CustomField");
            customFieldSchema.removeField("jsonValues");


            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            acountSettingsSchema.addField("reports", boolean.class);

            oldVersion++;
        }


        // Step 31 adds DashboardConfig, six required booleans linked once from
        // TeamPreferenceResponse. Existing team preferences start with that link null.
        if (oldVersion == 31) {
            RealmObjectSchema dashboardConfigSchema = schema.create("DashboardConfig");
            dashboardConfigSchema.addField("pending_payments", boolean.class);
            dashboardConfigSchema.addField("task", boolean.class);
            dashboardConfigSchema.addField("expenses_to_approve", boolean.class);
            dashboardConfigSchema.addField("scheduled_invoices", boolean.class);
            dashboardConfigSchema.addField("rejected_timesheet", boolean.class);
            dashboardConfigSchema.addField("timesheet_to_approve", boolean.class);

            RealmObjectSchema teamSchema = schema.get("TeamPreferenceResponse");
            teamSchema.addRealmObjectField("dashBoardConfig", dashboardConfigSchema);

            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            acountSettingsSchema.addField("dashboard", boolean.class);
            oldVersion++;
        }


        // Step 32 builds the time-log model. DurationDict and TimeLogProject must exist before
        // TimeLogModel, whose object fields link them. Case and Task are fetched as targets for
        // its oneCase and task links.
        if (oldVersion == 32) {
            RealmObjectSchema intSchema = schema.create("DurationDict");
            intSchema.addField("hours", int.class);
            intSchema.addField("minutes", int.class);
            intSchema.addField("seconds", int.class);

            RealmObjectSchema projectSchema = schema.create("TimeLogProject");
            projectSchema.addField("id", String.class);
            projectSchema.addField("name", String.class);
            projectSchema.addField("description", String.class);


            // Case is a class separate from Usercase. TimeLogModel.oneCase links Case here, and
            // step 44 changes it to link CaseLight.
            RealmObjectSchema caseSchema = schema.get("Case");
            RealmObjectSchema taskSchema = schema.get("Task");

            // TimeLogModel is keyed by id and is new here, so there are no rows to fill. Its
            // oneCase link is changed in step 44 and its task link in step 46.
            RealmObjectSchema logSchema = schema.create("TimeLogModel");
            logSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            logSchema.addField("description", String.class);
            logSchema.addField("team", String.class);
            logSchema.addField("user", String.class);
            logSchema.addField("log_start", Date.class);
            logSchema.addField("log_end", Date.class);
            logSchema.addField("saved", boolean.class);
            logSchema.addField("createdAt", String.class);
            logSchema.addField("updatedAt", String.class);
            logSchema.addField("work", Integer.class);
            logSchema.addField("work_name", String.class);
            logSchema.addField("notAvailable", boolean.class);
            logSchema.addField("offline", boolean.class);
            logSchema.addField("ongoing", boolean.class);
            logSchema.addField("duration", long.class);
            logSchema.addRealmObjectField("oneCase", caseSchema);
            logSchema.addRealmObjectField("task", taskSchema);

            logSchema.addRealmObjectField("duration_dict", intSchema);

            logSchema.addRealmObjectField("project", projectSchema);




            // Five more Expense fields. The booleans are required, so existing expenses read false
            // for offline, ongoing, approved and rejected.
            RealmObjectSchema expenseSchema = schema.get("Expense");
            expenseSchema.addField("offline", boolean.class);
            expenseSchema.addField("ongoing", boolean.class);
            expenseSchema.addField("approved", boolean.class);
            expenseSchema.addField("rejected", boolean.class);
            expenseSchema.addField("fileExtension", String.class);

            RealmObjectSchema modelUserSchema = schema.get("ModelUser");
            // The NameIdModel class is fetched inline. landingViews sits beside the single
            // landingView string from step 28.
            modelUserSchema.addRealmListField("landingViews", schema.get("NameIdModel"));

            oldVersion++;

        }

        // Step 33 adds delete to PermissionItems, which changes every holder of that class at
        // once. Existing rows read 0, because float is a required type.
        if (oldVersion == 33) {
            RealmObjectSchema modelUserSchema = schema.get("ModelUser");
            modelUserSchema.addField("canApproveExpense", boolean.class);

            RealmObjectSchema baseTSchema = schema.get("PermissionItems");
            baseTSchema.addField("delete", float.class);


            RealmObjectSchema teamSetSchema = schema.get("TeamSettings");
            teamSetSchema.addRealmObjectField("suggestion", baseTSchema);

            oldVersion++;

        }

        // Step 34 creates RelatedCase, keyed by id, with case details and a nullable next_date.
        if (oldVersion == 34) {
            RealmObjectSchema relatedCaseSchema = schema.create("RelatedCase");
            relatedCaseSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            relatedCaseSchema.addField("petitioner", String.class);
            relatedCaseSchema.addField("respondent", String.class);
            relatedCaseSchema.addField("forum", String.class);
            relatedCaseSchema.addField("case_id", String.class);
            relatedCaseSchema.addField("court_num", String.class);
            relatedCaseSchema.addField("item_num", String.class);
            relatedCaseSchema.addField("case_type", String.class);
            relatedCaseSchema.addField("case_year", String.class);
            relatedCaseSchema.addField("case_type_id_yr", String.class);
            relatedCaseSchema.addField("is_disposed", boolean.class);
            relatedCaseSchema.addField("next_date", Date.class);


            // ConnectedCase is keyed by id and wraps one RelatedCase with a type and a mainCase
            // string. RelatedMatters splits these into connected and application lists, both of
            // ConnectedCase.
            RealmObjectSchema connectedCaseSchema = schema.create("ConnectedCase");
            connectedCaseSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            connectedCaseSchema.addField("mainCase", String.class);
            connectedCaseSchema.addField("type", String.class);
            connectedCaseSchema.addRealmObjectField("relatedCase", relatedCaseSchema);


            RealmObjectSchema relMattersSchema = schema.create("RelatedMatters");
            relMattersSchema.addRealmListField("connected", connectedCaseSchema);
            relMattersSchema.addRealmListField("application", connectedCaseSchema);

            // Case gets one RelatedMatters link, and step 55 adds a Usercase link to RelatedCase.
            RealmObjectSchema caseSchema = schema.get("Case");
            caseSchema.addRealmObjectField("relatedMatters", relMattersSchema);

            oldVersion++;

        }

        // Step 35 attaches InvoiceSettings to ModelUser and gives Case an Expense list. Step 54
        // changes that list to hold ExpenseLite instead.
        if (oldVersion == 35) {

            //Invoice Settings
            RealmObjectSchema invSettingsSchema = schema.create("InvoiceSettings");
            invSettingsSchema.addRealmListField("types", String.class);
            invSettingsSchema.addField("all_tab", boolean.class);
            invSettingsSchema.addField("expected_due_on", boolean.class);


            RealmObjectSchema userSchema = schema.get("ModelUser");
            userSchema.addRealmObjectField("invoiceSettings", invSettingsSchema);


            RealmObjectSchema expenseSchema = schema.get("Expense");
            expenseSchema.addField("usercase", String.class);


            RealmObjectSchema caseSchema = schema.get("Case");

            caseSchema.addRealmListField("expenses", expenseSchema);



            // Permissions is an existing class that now links PermissionItems for invoice. Step 53
            // removes Permissions before it removes PermissionItems.
            RealmObjectSchema permSchema = schema.get("Permissions");

            RealmObjectSchema basePermSchema = schema.get("PermissionItems");

            permSchema.addRealmObjectField("invoice", basePermSchema);

            // CaseInvoiceModel is keyed by id and uses required doubles for amounts. Step 66
            // renames the class to InvoiceLiteModel, and its Usercase.invoicesto link moves with
            // it.
            RealmObjectSchema invoiceSchemaNew = schema.create("CaseInvoiceModel");
            invoiceSchemaNew.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            invoiceSchemaNew.addField("createdAt", String.class);
            invoiceSchemaNew.addField("updatedAt", String.class);
            invoiceSchemaNew.addField("type", String.class);
            invoiceSchemaNew.addField("team", String.class);
            invoiceSchemaNew.addField("total_amount", double.class);
            invoiceSchemaNew.addField("due_date", Date.class);
            invoiceSchemaNew.addField("due_on", Date.class);
            invoiceSchemaNew.addField("expected_due_on", Date.class);
            invoiceSchemaNew.addField("amount_paid", double.class);
            invoiceSchemaNew.addField("complete", boolean.class);
            invoiceSchemaNew.addField("invoice_number", String.class);
            invoiceSchemaNew.addField("raised_on", Date.class);
            invoiceSchemaNew.addField("credit_amount", double.class);


            invoiceSchemaNew.addField("invoiceKey", String.class);
            invoiceSchemaNew.addField("downloadLink", String.class);

            invoiceSchemaNew.addField("pocket_expense_key", String.class);
            invoiceSchemaNew.addField("pocket_expenses", double.class);

            RealmObjectSchema caseByModelSchema = schema.get("Usercase");
            caseByModelSchema.addRealmListField("invoicesto", invoiceSchemaNew);

            oldVersion++;
        }

        // Step 36 adds ResourceSettings, three required booleans, and FeatureSettings, which links
        // ResourceSettings three times.
        if (oldVersion == 36) {
            RealmObjectSchema resourcesSubset = schema.create("ResourceSettings");
            resourcesSubset.addField("cases", boolean.class);
            resourcesSubset.addField("project", boolean.class);
            resourcesSubset.addField("trademark", boolean.class);

            RealmObjectSchema featureSettings = schema.create("FeatureSettings");
            featureSettings.addRealmObjectField("show_invoice", resourcesSubset);
            featureSettings.addRealmObjectField("show_expense", resourcesSubset);
            featureSettings.addRealmObjectField("show_timesheet", resourcesSubset);

            // The local named teamSetSchema holds ModelUser, which gains two approval flags and
            // the featureSettings link. Step 50 removes featureSettings and then FeatureSettings,
            // and step 53 removes ResourceSettings.
            RealmObjectSchema teamSetSchema = schema.get("ModelUser");
            teamSetSchema.addField("canApproveProject", boolean.class);
            teamSetSchema.addField("isApprovalFlowActive", boolean.class);
            teamSetSchema.addRealmObjectField("featureSettings", featureSettings);

            RealmObjectSchema projectSchema = schema.get("ProjectModel");
            projectSchema.addField("approval_status", String.class);
            projectSchema.addField("added_by", String.class);

            oldVersion++;
        }

        // Step 37 adds resource to AddCaseCustomFields and three nullable trademark strings to
        // Notification.
        if (oldVersion == 37) {


            RealmObjectSchema caseCF = schema.get("AddCaseCustomFields");
            caseCF.addField("resource", String.class);

            RealmObjectSchema notificationSchema = schema.get("Notification");
            notificationSchema.addField("tm_journal_date", String.class);
            notificationSchema.addField("tm_journal_no", String.class);
            notificationSchema.addField("usertm", String.class);


            oldVersion++;
        }


        // Step 38 adds link, key and date to Document. Step 57 removes link and key again.
        if (oldVersion == 38) {


            RealmObjectSchema docSchema = schema.get("Document");
            docSchema.addField("link", String.class);
            docSchema.addField("key", String.class);
            docSchema.addField("date", Date.class);

            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            // AccountPermissions.trademarks is a required long, unlike the boolean flags beside
            // it.
            acountSettingsSchema.addField("trademarks", long.class);

            RealmObjectSchema permissionBaseSchema = schema.get("PermissionItems");
            RealmObjectSchema teamSetSchema = schema.get("TeamSettings");
            teamSetSchema.addRealmObjectField("trademark", permissionBaseSchema);

            // AppealAlertDetails loses its id field and every value stored in it.
            RealmObjectSchema appealDetailsSchema = schema.get("AppealAlertDetails");
            appealDetailsSchema.removeField("id");

            oldVersion++;
        }

        // Step 39 targets AccountSettings, a class separate from AccountPermissions whatever the
        // local is named. show_fnum is a required boolean.
        if (oldVersion == 39) {

            RealmObjectSchema acountSettingsSchema = schema.get("AccountSettings");
            acountSettingsSchema.addField("show_fnum", boolean.class);
            oldVersion++;
        }

        // Step 40 gives ProjectModel and ClientModel the custom-field setup Usercase got in step
        // 29, plus a toplevelKeys list. It also adds project and client field definitions to team
        // preferences. ClientModel's copies go with the class in step 44, and step 53 removes
        // ProjectModel's.
        if (oldVersion == 40) {

            RealmObjectSchema cFieldSchema = schema.get("CustomField");
            RealmObjectSchema addCustomSchema = schema.get("AddCaseCustomFields");

            RealmObjectSchema projectSchema = schema.get("ProjectModel");
            projectSchema.addRealmListField("customFields", cFieldSchema);

            projectSchema.addRealmListField("casesectionKeys", String.class);
            projectSchema.addRealmListField("sectionKeys", String.class);
            projectSchema.addRealmListField("toplevelKeys", String.class);

            RealmObjectSchema clientSchema = schema.get("ClientModel");
            clientSchema.addRealmListField("customFields", cFieldSchema);

            clientSchema.addRealmListField("casesectionKeys", String.class);
            clientSchema.addRealmListField("sectionKeys", String.class);
            clientSchema.addRealmListField("toplevelKeys", String.class);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmListField("customFieldsProject", addCustomSchema);
            teamPrefSchema.addRealmListField("customFieldsClient", addCustomSchema);
            oldVersion++;
        }

        // Step 41 creates UserGroup, keyed by id, which lists TeamMembersModel objects. Usercase
        // and ProjectModel each get a usergroups list that starts empty on existing rows.
        if (oldVersion == 41) {

            RealmObjectSchema userSchema = schema.get("TeamMembersModel");

            RealmObjectSchema groupSchema = schema.create("UserGroup");
            groupSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            groupSchema.addField("name", String.class);
            groupSchema.addField("description", String.class);
            groupSchema.addRealmListField("userlist", userSchema);

            RealmObjectSchema caseSchema = schema.get("Usercase");
            caseSchema.addRealmListField("usergroups", groupSchema);

            RealmObjectSchema projectSchema = schema.get("ProjectModel");
            projectSchema.addRealmListField("usergroups", groupSchema);
            oldVersion++;
        }

        // Step 42 adds TaskQueryDateField, which holds only a name.
        // NameIdModel.default_day_required is a nullable Integer and appears on every NameIdModel,
        // wherever the class is used.
        if (oldVersion == 42) {

            RealmObjectSchema dataDateSchema = schema.create("TaskQueryDateField");
            dataDateSchema.addField("name", String.class);

            RealmObjectSchema nameIdSchema = schema.get("NameIdModel");
            nameIdSchema.addField("default_day_required", Integer.class);

            RealmObjectSchema taskSchema = schema.get("Task");
            taskSchema.addField("query_date", String.class);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("task_query_date", dataDateSchema);
            oldVersion++;
        }

        // Step 43 guards each setRequired with isRequired, so it acts only on a field that is
        // still nullable. Steps 21, 30 and 31 add all five as primitive booleans, which are
        // already required, so on such a realm none of the five calls runs.
        if (oldVersion == 43) {

            RealmObjectSchema acountSettingsSchema = schema.get("AccountPermissions");
            if (!acountSettingsSchema.isRequired("project")) acountSettingsSchema.setRequired("project", true);
            if (!acountSettingsSchema.isRequired("timesheet")) acountSettingsSchema.setRequired("timesheet", true);
            if (!acountSettingsSchema.isRequired("invoicing2")) acountSettingsSchema.setRequired("invoicing2", true);
            if (!acountSettingsSchema.isRequired("reports")) acountSettingsSchema.setRequired("reports", true);
            if (!acountSettingsSchema.isRequired("dashboard")) acountSettingsSchema.setRequired("dashboard", true);
            // litigation is added as a nullable Boolean, unlike the five fields made required
            // above.
            acountSettingsSchema.addField("litigation", Boolean.class);

            // The RPerms classes are small groups of nullable Float flags. Each one is linked from
            // several of the larger permission classes below, so one class backs fields in
            // CasePerms, CabinetPerms, TMPerms and ClientPerms.
            RealmObjectSchema expenseRPermsSchema = schema.create("ExpenseRPerms");
            expenseRPermsSchema.addField("view",Float.class);
            expenseRPermsSchema.addField("add",Float.class);

            RealmObjectSchema docRPermsSchema = schema.create("DocumentRPerms");
            docRPermsSchema.addField("view",Float.class);
            docRPermsSchema.addField("add",Float.class);
            docRPermsSchema.addField("modify",Float.class);
            docRPermsSchema.addField("delete",Float.class);

            RealmObjectSchema taskRPermsSchema = schema.create("TaskRPerms");
            taskRPermsSchema.addField("view",Float.class);
            taskRPermsSchema.addField("assign",Float.class);


            RealmObjectSchema inventoryPermsSchema = schema.create("InventoryRPerms");
            inventoryPermsSchema.addField("view",Float.class);


            RealmObjectSchema invoicesRPermsSchema = schema.create("InvoicesRPerms");
            invoicesRPermsSchema.addField("view",Float.class);
            invoicesRPermsSchema.addField("add",Float.class);
            invoicesRPermsSchema.addField("raise",Float.class);



            RealmObjectSchema notesRPermsSchema = schema.create("NotesRPerms");
            notesRPermsSchema.addField("view",Float.class);
            notesRPermsSchema.addField("add",Float.class);
            notesRPermsSchema.addField("delete",Float.class);


            RealmObjectSchema labelsRPermsSchema = schema.create("LabelsRPerms");
            labelsRPermsSchema.addField("link",Float.class);


            RealmObjectSchema clientRPermsSchema = schema.create("ClientRPerms");
            clientRPermsSchema.addField("link",Float.class);

            RealmObjectSchema timeSheetRPermsSchema = schema.create("TimeSheetRPerms");
            timeSheetRPermsSchema.addField("add",Float.class);



            RealmObjectSchema caseRPermsSchema = schema.create("CaseRPerms");
            caseRPermsSchema.addField("view",Float.class);
            caseRPermsSchema.addField("link",Float.class);


            // CasePerms combines its own flags with links to nine RPerms classes. Every class it
            // links has to be created earlier in this block, because the link takes that class's
            // schema object.
            RealmObjectSchema caseNPermsSchema = schema.create("CasePerms");
            caseNPermsSchema.addField("view", Float.class);
            caseNPermsSchema.addField("show", Float.class);
            caseNPermsSchema.addField("add", Float.class);
            caseNPermsSchema.addField("modify", Float.class);
            caseNPermsSchema.addField("delete", Float.class);
            caseNPermsSchema.addField("orders", Float.class);
            caseNPermsSchema.addField("listings", Float.class);
            caseNPermsSchema.addRealmObjectField("expenses",expenseRPermsSchema);
            caseNPermsSchema.addRealmObjectField("documents",docRPermsSchema);
            caseNPermsSchema.addRealmObjectField("tasks",taskRPermsSchema);
            caseNPermsSchema.addRealmObjectField("inventory",inventoryPermsSchema);
            caseNPermsSchema.addRealmObjectField("invoices",invoicesRPermsSchema);
            caseNPermsSchema.addRealmObjectField("notes",notesRPermsSchema);
            caseNPermsSchema.addRealmObjectField("labels",labelsRPermsSchema);
            caseNPermsSchema.addRealmObjectField("clients",clientRPermsSchema);
            caseNPermsSchema.addRealmObjectField("timesheet",timeSheetRPermsSchema);


            // CabinetPerms follows CasePerms but adds a caseRPerms link. It is stored under
            // NewPermissions.project, and step 51 adds archive to it.
            RealmObjectSchema cabinetPermsSchema = schema.create("CabinetPerms");
            cabinetPermsSchema.addField("show",Float.class);
            cabinetPermsSchema.addField("view",Float.class);
            cabinetPermsSchema.addField("add",Float.class);
            cabinetPermsSchema.addField("modify",Float.class);
            cabinetPermsSchema.addField("delete",Float.class);
            cabinetPermsSchema.addRealmObjectField("expenses",expenseRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("caseRPerms",caseRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("documents",docRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("tasks",taskRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("inventory",inventoryPermsSchema);
            cabinetPermsSchema.addRealmObjectField("invoices",invoicesRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("notes",notesRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("labels",labelsRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("clients",clientRPermsSchema);
            cabinetPermsSchema.addRealmObjectField("timesheet",timeSheetRPermsSchema);


            // TMPerms keeps tmwatch as a nullable Float here, and step 44 replaces it with a
            // VMPerms object. Steps 46, 54 and 66 add the timesheet, expenses and suggestions
            // links.
            RealmObjectSchema tmPermsSchema = schema.create("TMPerms");
            tmPermsSchema.addField("show",Float.class);
            tmPermsSchema.addField("view",Float.class);
            tmPermsSchema.addField("add",Float.class);
            tmPermsSchema.addField("modify",Float.class);
            tmPermsSchema.addField("delete",Float.class);
            tmPermsSchema.addField("tmwatch",Float.class);
            tmPermsSchema.addRealmObjectField("documents",docRPermsSchema);
            tmPermsSchema.addRealmObjectField("tasks",taskRPermsSchema);
            tmPermsSchema.addRealmObjectField("notes",notesRPermsSchema);
            tmPermsSchema.addRealmObjectField("labels",labelsRPermsSchema);
            tmPermsSchema.addRealmObjectField("clients",clientRPermsSchema);

            // LabelPerms, ClientPerms, TaskPerms, InvoicePerms, TimeSheetPerms, AppealAlertPerms,
            // SuggestionPerms and ExpensePerms use the same nullable Float pattern. Only
            // ClientPerms links an RPerms class (notes) here, and step 46 adds inventory to it.
            RealmObjectSchema labelPermsSchema = schema.create("LabelPerms");
            labelPermsSchema.addField("show",Float.class);
            labelPermsSchema.addField("view",Float.class);
            labelPermsSchema.addField("add",Float.class);
            labelPermsSchema.addField("modify",Float.class);
            labelPermsSchema.addField("delete",Float.class);

            RealmObjectSchema clientPermsSchema = schema.create("ClientPerms");
            clientPermsSchema.addField("show",Float.class);
            clientPermsSchema.addField("view",Float.class);
            clientPermsSchema.addField("add",Float.class);
            clientPermsSchema.addField("modify",Float.class);
            clientPermsSchema.addField("delete",Float.class);
            clientPermsSchema.addRealmObjectField("notes",notesRPermsSchema);


            RealmObjectSchema taskPermsSchema = schema.create("TaskPerms");
            taskPermsSchema.addField("view",Float.class);
            taskPermsSchema.addField("assign",Float.class);
            taskPermsSchema.addField("show",Float.class);

            RealmObjectSchema invoicePermsSchema = schema.create("InvoicePerms");
            invoicePermsSchema.addField("show",Float.class);
            invoicePermsSchema.addField("capture",Float.class);
            invoicePermsSchema.addField("credit",Float.class);
            invoicePermsSchema.addField("add",Float.class);
            invoicePermsSchema.addField("raise",Float.class);

            RealmObjectSchema timesheetPermsSchema = schema.create("TimeSheetPerms");
            timesheetPermsSchema.addField("add",Float.class);
            timesheetPermsSchema.addField("show",Float.class);
            timesheetPermsSchema.addField("view",Float.class);
            timesheetPermsSchema.addField("approve",Float.class);

            RealmObjectSchema appealAlertPermsSchema = schema.create("AppealAlertPerms");
            appealAlertPermsSchema.addField("show",Float.class);
            appealAlertPermsSchema.addField("view",Float.class);
            appealAlertPermsSchema.addField("add",Float.class);
            appealAlertPermsSchema.addField("delete",Float.class);


            RealmObjectSchema suggestionPermsSchema = schema.create("SuggestionPerms");
            suggestionPermsSchema.addField("show",Float.class);
            suggestionPermsSchema.addField("view",Float.class);
            suggestionPermsSchema.addField("add",Float.class);
            suggestionPermsSchema.addField("modify",Float.class);
            suggestionPermsSchema.addField("delete",Float.class);
            suggestionPermsSchema.addField("addSuggestion",Float.class);
            suggestionPermsSchema.addField("deleteSuggestion",Float.class);

            RealmObjectSchema expensePermsSchema = schema.create("ExpensePerms");
            expensePermsSchema.addField("view",Float.class);
            expensePermsSchema.addField("add",Float.class);
            expensePermsSchema.addField("show",Float.class);

            // NewPermissions gathers the eleven permission classes above and is linked from
            // ModelUser.newPermissions. Later steps add zallaTro (51), note (57), dailyCauselist
            // (61), melleRa and activeAlert (64), and externalResource and linkResource (67).
            RealmObjectSchema newPermsSchema = schema.create("NewPermissions");
            newPermsSchema.addRealmObjectField("caseNPerms",caseNPermsSchema);
            newPermsSchema.addRealmObjectField("project",cabinetPermsSchema);
            newPermsSchema.addRealmObjectField("trademark",tmPermsSchema);
            newPermsSchema.addRealmObjectField("label",labelPermsSchema);
            newPermsSchema.addRealmObjectField("client",clientPermsSchema);
            newPermsSchema.addRealmObjectField("task",taskPermsSchema);
            newPermsSchema.addRealmObjectField("invoice",invoicePermsSchema);
            newPermsSchema.addRealmObjectField("timesheet",timesheetPermsSchema);
            newPermsSchema.addRealmObjectField("appealAlert",appealAlertPermsSchema);
            newPermsSchema.addRealmObjectField("suggestions",suggestionPermsSchema);
            newPermsSchema.addRealmObjectField("expense",expensePermsSchema);

            RealmObjectSchema userSchema = schema.get("ModelUser");
            userSchema.addRealmObjectField("newPermissions",newPermsSchema);


            // ModelAppealAlert drops isExpanded, and its stored values go with it.
            RealmObjectSchema appealAlertSchema = schema.get("ModelAppealAlert");
            appealAlertSchema.removeField("isExpanded");




            // billable is a required boolean on both TimeLogModel and Expense, so existing logs
            // and expenses read false.
            RealmObjectSchema timelogSchema = schema.get("TimeLogModel");
            timelogSchema.addField("billable",boolean.class);

            RealmObjectSchema expenseSchema = schema.get("Expense");
            expenseSchema.addField("billable",boolean.class);


            RealmObjectSchema idValueSchema = schema.get("IdValueModel");
            // CFLocation holds four required booleans and is the target of
            // NewCustomField.location.
            RealmObjectSchema infoSchema = schema.create("CFLocation");
            infoSchema.addField("list",boolean.class);
            infoSchema.addField("add",boolean.class);
            infoSchema.addField("modify",boolean.class);
            infoSchema.addField("top",boolean.class);


            // JSONCField is the first class used for keyDocs entries. Step 45 adds a values list
            // to it. Step 50 turns every keyDocs entry into a NewCustomField and then removes
            // JSONCField.
            RealmObjectSchema jsonSchema = schema.create("JSONCField");
            jsonSchema.addField("key",String.class);
            jsonSchema.addField("displayName",String.class);
            jsonSchema.addField("type",String.class);
            jsonSchema.addRealmListField("allValues",String.class);
            jsonSchema.addField("value",String.class);


            // HistoryEntry is a list of KeyValEntry key/value string pairs, and
            // NewCustomField.allValues lists HistoryEntry objects.
            RealmObjectSchema keyValuesSchema = schema.create("KeyValEntry");
            keyValuesSchema.addField("key",String.class);
            keyValuesSchema.addField("value",String.class);

            RealmObjectSchema historyEntrySchema = schema.create("HistoryEntry");
            historyEntrySchema.addRealmListField("entry",keyValuesSchema);



            // NewCustomField links IdValueModel twice, through values and currency_types. Step 50
            // makes keyDocs a list of NewCustomField inside the class itself.
            RealmObjectSchema newCustomFieldSchema = schema.create("NewCustomField");
            newCustomFieldSchema.addField("type",String.class);
            newCustomFieldSchema.addField("displayName",String.class);
            newCustomFieldSchema.addRealmListField("values",idValueSchema);
            newCustomFieldSchema.addRealmObjectField("location",infoSchema);
            newCustomFieldSchema.addField("modify",boolean.class);
            newCustomFieldSchema.addField("group",String.class);
            newCustomFieldSchema.addField("key",String.class);
            newCustomFieldSchema.addField("value",String.class);
            newCustomFieldSchema.addRealmListField("keyDocs",jsonSchema);
            newCustomFieldSchema.addRealmListField("currency_types",idValueSchema);
            newCustomFieldSchema.addRealmListField("allValues",historyEntrySchema);
            newCustomFieldSchema.addField("isArray",boolean.class);


            // FieldGroup holds NewCustomField definitions under a resource and key.
            // Case.fieldGroups and several TeamPreferenceResponse lists (steps 43, 44 and 64) use
            // it, and so does CaseExtraDetailsConfig.headers from step 53.
            RealmObjectSchema groupCustomFieldSchema = schema.create("FieldGroup");
            groupCustomFieldSchema.addField("resource",String.class);
            groupCustomFieldSchema.addField("displayName",String.class);
            groupCustomFieldSchema.addField("key",String.class);
            groupCustomFieldSchema.addField("modify",boolean.class);
            groupCustomFieldSchema.addRealmListField("fields",newCustomFieldSchema);


            RealmObjectSchema byCaseSchema = schema.get("Case");
            byCaseSchema.addRealmListField("fieldGroups",groupCustomFieldSchema);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmListField("fieldGroupsUsercase",groupCustomFieldSchema);



            // PaperMetaData gains a nullable fileName string.
            RealmObjectSchema paperSchema = schema.get("PaperMetaData");
            paperSchema.addField("fileName",String.class);




            oldVersion++;

        }

        // Step 44 moves several links onto lighter classes: TMPerms.tmwatch to VMPerms,
        // TimeLogModel.oneCase to CaseLight, both clients lists to ContactLight,
        // ProjectModel.expenses to ExpenseLite and Expense.project to TimeLogProject. Each
        // conversion fills a tmp_ field by transform, removes the old field and renames the tmp_
        // field. Classes that old fields linked are removed only at the end, after every transform
        // has read them.
        if(oldVersion == 44){
            RealmObjectSchema vmPerms = schema.create("VMPerms");
            vmPerms.addField("view",Float.class);
            vmPerms.addField("modify",Float.class);

            RealmObjectSchema tmPermsSchema = schema.get("TMPerms");
            // transform builds a separate VMPerms row for each TMPerms row. Its view copies the
            // TMPerms row's own view. Its modify is reduced to 0 or 1: 0.0 stays 0, while 0.5 or
            // 1.0 becomes 1. The float in tmwatch is dropped when that field is removed.
            tmPermsSchema.addRealmObjectField("tmw_temp",vmPerms).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            DynamicRealmObject vmP = realm.createObject("VMPerms");
                            vmP.setFloat("view",obj.getFloat("view"));
                            if(obj.getFloat("modify") == 0f){
                                vmP.setFloat("modify",0f);
                            }else {
                                vmP.setFloat("modify",1f);
                            }
                            obj.setObject("tmw_temp",vmP);
                        }
                    }).removeField("tmwatch").renameField("tmw_temp","tmwatch");


            // proposedForOpposition and compliances also link VMPerms but get no transform, so
            // existing TMPerms rows start with both null.
            tmPermsSchema.addRealmObjectField("proposedForOpposition",vmPerms);
            tmPermsSchema.addRealmObjectField("compliances",vmPerms);


            // CaseLight holds only case_id here. Step 46 fills petitioner and respondent from
            // Case, and step 51 replaces case_id with a primary-key id.
            RealmObjectSchema caseLight = schema.create("CaseLight");
            caseLight.addField("case_id",String.class);

            RealmObjectSchema timelog = schema.get("TimeLogModel");
            // A log whose oneCase is null keeps tmp_case null. Otherwise a new CaseLight is made
            // for that log, so two logs on one Case get two CaseLight rows with the same case_id.
            // Step 51 keeps the first row for each case_id and deletes the others.
            timelog.addRealmObjectField("tmp_case",caseLight).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            if(obj.getObject("oneCase") != null){
                                DynamicRealmObject dyCaseLight = realm.createObject("CaseLight");
                                DynamicRealmObject caseR1 = obj.getObject("oneCase");
                                dyCaseLight.setString("case_id",caseR1.getString("id"));
                                obj.setObject("tmp_case",dyCaseLight);
                            }
                        }
                    }).removeField("oneCase").renameField("tmp_case","oneCase");


            // AutoFName holds only a display name and is linked four times from FileNum.
            // auto_generate is a plain string.
            RealmObjectSchema autoFields = schema.create("AutoFName");
            autoFields.addField("displayName",String.class);

            RealmObjectSchema autoFileNum = schema.create("FileNum");
            autoFileNum.addRealmObjectField("project",autoFields);
            autoFileNum.addRealmObjectField("client",autoFields);
            autoFileNum.addRealmObjectField("company",autoFields);
            autoFileNum.addRealmObjectField("companygroup",autoFields);
            autoFileNum.addField("auto_generate",String.class);


            // CompanyLite and ContactLight start without a primary key, so repeated ids are
            // allowed until step 49 removes duplicates and makes id the key.
            RealmObjectSchema companyLite = schema.create("CompanyLite");
            companyLite.addField("id",String.class);
            companyLite.addField("file_number",String.class);
            companyLite.addField("name",String.class);

            RealmObjectSchema contactLight = schema.create("ContactLight");
            contactLight.addField("id",String.class);
            contactLight.addField("email",String.class);
            contactLight.addField("contact",String.class);
            contactLight.addField("sortBy",String.class);

            RealmObjectSchema fieldGroup = schema.get("FieldGroup");

            // Usercase clients become ContactLight rows that copy only the id and set email,
            // contact and sortBy to empty strings. One row is created per list entry, so a client
            // linked from two usercases gives two rows with one id. The loop keeps the list order
            // in copy.
            RealmObjectSchema byCase = schema.get("Usercase");
            byCase.addRealmListField("tmp_contacts",contactLight).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            RealmList<DynamicRealmObject> clients = (RealmList<DynamicRealmObject>) obj.getList("clients");
                            RealmList copy = new RealmList();
                            for(DynamicRealmObject clientR1: clients){
                                DynamicRealmObject clientR2 = realm.createObject("ContactLight");
                                clientR2.setString("id",clientR1.getString("id"));
                                clientR2.setString("email","");
                                clientR2.setString("contact","");
                                clientR2.setString("sortBy","");
                                copy.add(clientR2);
                            }

                            obj.setList("tmp_contacts",copy);
                        }
                    }).removeField("clients").renameField("tmp_contacts","clients");

            RealmObjectSchema expense = schema.create("ExpenseLite");
            expense.addField("team",String.class);
            expense.addField("added_by",String.class);
            expense.addField("description",String.class);
            expense.addField("expense_type",Integer.class);
            expense.addField("date", Date.class);
            expense.addField("amount",Double.class);
            expense.addField("createdAt",String.class);
            expense.addField("updatedAt",String.class);
            expense.addField("approved",Boolean.class);
            expense.addField("rejected",Boolean.class);
            expense.addField("id",String.class,FieldAttribute.PRIMARY_KEY);
            expense.addField("expense_type_name",String.class);


            // ProjectModel gains company, field-group, file-number and date fields. The clients
            // and expenses conversions below run while ClientModel still exists.
            RealmObjectSchema project = schema.get("ProjectModel");
            project.addRealmListField("companies",companyLite);
            project.addRealmListField("fieldGroups",fieldGroup);
            project.addField("file_number",String.class);
            project.addField("start_date",String.class);
            project.addField("end_date",String.class);
            project.addField("isArchived",Boolean.class);
            // Unlike the Usercase conversion above, this copies email, contact and sortBy from
            // each linked client row. It reads them from ClientModel, the class
            // ProjectModel.clients linked since step 21, before the end of this block removes that
            // class.
            project.addRealmListField("tmp_contacts",contactLight).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            RealmList<DynamicRealmObject> clients = (RealmList<DynamicRealmObject>) obj.getList("clients");
                            RealmList copy = new RealmList();
                            for(DynamicRealmObject clientR1: clients){
                                DynamicRealmObject clientR2 = realm.createObject("ContactLight");
                                clientR2.setString("id",clientR1.getString("id"));
                                clientR2.setString("email",clientR1.getString("email"));
                                clientR2.setString("contact",clientR1.getString("contact"));
                                clientR2.setString("sortBy",clientR1.getString("sortBy"));
                                copy.add(clientR2);
                            }

                            obj.setList("tmp_contacts",copy);
                        }
                    }).removeField("clients").renameField("tmp_contacts","clients");

            // ExpenseLite is keyed by id, so createObject is given the Expense id as the primary
            // key. The copy covers every field ExpenseLite declares at this point. getDouble on
            // amount works because step 26 made Expense.amount a Double.
            project.addRealmListField("tmp_expenses",expense).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            RealmList<DynamicRealmObject> exps = (RealmList<DynamicRealmObject>) obj.getList("expenses");
                            RealmList copy = new RealmList();
                            for(DynamicRealmObject expenseR1: exps){
                                DynamicRealmObject expenseR2 = realm.createObject("ExpenseLite",expenseR1.getString("id"));
                                expenseR2.setString("team",expenseR1.getString("team"));
                                expenseR2.setString("added_by",expenseR1.getString("added_by"));
                                expenseR2.setString("description",expenseR1.getString("description"));
                                expenseR2.setInt("expense_type",expenseR1.getInt("expense_type"));
                                expenseR2.setDate("date",expenseR1.getDate("date"));

                                expenseR2.setDouble("amount",expenseR1.getDouble("amount"));
                                expenseR2.setString("createdAt",expenseR1.getString("createdAt"));
                                expenseR2.setString("updatedAt",expenseR1.getString("updatedAt"));
                                expenseR2.setBoolean("approved",expenseR1.getBoolean("approved"));
                                expenseR2.setBoolean("rejected",expenseR1.getBoolean("rejected"));
                                expenseR2.setString("expense_type_name",expenseR1.getString("expense_type_name"));
                                copy.add(expenseR2);
                            }

                            obj.setList("tmp_expenses",copy);
                        }
                    }).removeField("expenses").renameField("tmp_expenses","expenses");

            // Team preferences gain the file-number config and five FieldGroup lists, which start
            // null or empty on existing rows.
            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("file_number",autoFileNum);
            teamPrefSchema.addRealmListField("fieldGroupsProject",fieldGroup);
            teamPrefSchema.addRealmListField("fieldGroupsClient",fieldGroup);
            teamPrefSchema.addRealmListField("fieldGroupsClientgroups",fieldGroup);
            teamPrefSchema.addRealmListField("fieldGroupsCompanies",fieldGroup);
            teamPrefSchema.addRealmListField("fieldGroupsTrademark",fieldGroup);


            RealmObjectSchema timeLogProject = schema.get("TimeLogProject");

            RealmObjectSchema timeNew = schema.get("Expense");
            // Every Expense gets its own new TimeLogProject whose id is the old project string,
            // null included. Nothing else is copied, so name and description stay null. Step 51
            // keeps one TimeLogProject per id and deletes the rows left with a null, empty or
            // repeated id.
            timeNew.addRealmObjectField("tmp_project",timeLogProject).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            DynamicRealmObject timelogDy = realm.createObject("TimeLogProject");
                            timelogDy.setString("id",obj.getString("project"));
                            obj.setObject("tmp_project",timelogDy);

                        }
                    }).removeField("project").renameField("tmp_project","project");

            // CaseId holds only a primary-key id. Nothing in this block links it or fills it.
            RealmObjectSchema casePrefIdSchema = schema.create("CaseId");
            casePrefIdSchema.addField("id",String.class, FieldAttribute.PRIMARY_KEY);

            // The classes are removed last. ClientModel goes only after both clients transforms
            // above have read it. LabelPermissions goes after step 27 stopped TeamSettings.label
            // from linking it.
            realm.getSchema().remove("LabelPermissions");
            realm.getSchema().remove("ClientLight");
            realm.getSchema().remove("ClientModel");
            realm.getSchema().remove("SuggestionLoadMore");

            oldVersion++;
        }

        // Step 45 gives JSONCField a values list of IdValueModel. Step 50 passes this list to the
        // NewCustomField rows built from each JSONCField.
        if(oldVersion == 45){
            RealmObjectSchema todelSchema = schema.get("JSONCField");
            todelSchema.addRealmListField("values",schema.get("IdValueModel"));
            oldVersion++;
        }

        // Step 46 adds permission links, fills CaseLight names from Case, writes user_name on
        // expenses from the team member list, and changes TimeLogModel.task to link LogTask.
        if(oldVersion == 46){
            RealmObjectSchema baseSchema = schema.get("ClientPerms");
            baseSchema.addRealmObjectField("inventory",schema.get("InventoryRPerms"));
            RealmObjectSchema tmPermSchema = schema.get("TMPerms");
            tmPermSchema.addRealmObjectField("timesheet",schema.get("TimeSheetRPerms"));

            RealmObjectSchema caseSchema = schema.get("CaseLight");
            // For each CaseLight, the code finds the Case with the same id, compared
            // case-sensitively, and copies its petitioner when that is not null. findFirst returns
            // null when no Case matches, and then petitioner stays null.
            caseSchema.addField("petitioner",String.class).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {


                            RealmQuery<DynamicRealmObject> query = realm.where("Case");
                            query.equalTo("id", obj.getString("case_id"), Case.SENSITIVE);
                            DynamicRealmObject cazeToSend = query.findFirst();
                            if (cazeToSend != null) {
                                if(cazeToSend.getString("petitioner") != null)
                                obj.setString("petitioner", cazeToSend.getString("petitioner"));
                            }

                        }
                    });
            // The same Case lookup as for petitioner runs again as a separate pass over every
            // CaseLight, this time copying respondent.
            caseSchema.addField("respondent",String.class).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {


                            RealmQuery<DynamicRealmObject> query = realm.where("Case");
                            query.equalTo("id", obj.getString("case_id"), Case.SENSITIVE);
                            DynamicRealmObject cazeToSend = query.findFirst();
                            if (cazeToSend != null) {
                                if(cazeToSend.getString("respondent") != null)
                                obj.setString("respondent", cazeToSend.getString("respondent"));
                            }

                        }
                    });
            // TrademarkLite is keyed by id. TimeLogTM wraps one TrademarkLite under its own
            // primary key, and both Task and TimeLogModel link it as usertm.
            RealmObjectSchema trademarkLite = schema.create("TrademarkLite");
            trademarkLite.addField("id",String.class, FieldAttribute.PRIMARY_KEY);
            trademarkLite.addField("tm_application_no",String.class);
            trademarkLite.addField("tm_type",String.class);
            trademarkLite.addField("tm_class",String.class);
            trademarkLite.addField("tm_word",String.class);


            RealmObjectSchema timelogTMSchema = schema.create("TimeLogTM");
            timelogTMSchema.addField("id",String.class, FieldAttribute.PRIMARY_KEY);
            timelogTMSchema.addRealmObjectField("trademark",trademarkLite);

            // TimeFrame holds months and days as required ints, and
            // TimeSheetSettings.add_on_or_before links it.
            RealmObjectSchema timeFrameSchema = schema.create("TimeFrame");
            timeFrameSchema.addField("months",int.class);
            timeFrameSchema.addField("days",int.class);

            RealmObjectSchema timeSheetSchema = schema.get("TimeSheetSettings");
            timeSheetSchema.addRealmListField("description_templates",schema.get("NameIdModel"));
            timeSheetSchema.addField("future_log",boolean.class);
            timeSheetSchema.addField("no_approval",boolean.class);
            timeSheetSchema.addRealmObjectField("add_on_or_before",timeFrameSchema);

            // memberIds maps team member id to name and is built once, before any transform, from
            // the first ModelUser found. If teamMembers is empty, it holds only that user's own id
            // and name. Otherwise it takes each member whose id and name are both set, and no user
            // or a null list leaves it empty.
            Map<String, String> memberIds = new HashMap<>();
            // memberIds1 is the reference the transform function captures, and it points at the
            // same map.
            final Map<String, String> memberIds1 = memberIds;

            final DynamicRealmObject modelUser = realm.where("ModelUser").findFirst();
            if(modelUser != null){
                if(modelUser.getList("teamMembers") != null){
                    if(modelUser.getList("teamMembers").size() == 0){
                        memberIds.put(modelUser.getString("id"),modelUser.getString("name"));
                    }else{
                        RealmList<DynamicRealmObject> members = modelUser.getList("teamMembers");
                        for(DynamicRealmObject member: members){
                            if(member.getString("id") != null){
                                if(member.getString("name") != null){
                                    memberIds.put(member.getString("id"),member.getString("name"));
                                }
                            }
                        }
                    }
                }
            }



            // One function serves both Expense and ExpenseLite. user_name gets the mapped name for
            // added_by, or an empty string when added_by is null or not in the map. With the map
            // {u1: Name1}, added_by u1 gives Name1 and added_by u9 gives an empty string.
            RealmObjectSchema.Function function = new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    String addedBy = obj.getString("added_by");
                    if(addedBy != null && memberIds1.get(addedBy) != null){
                        obj.setString("user_name", memberIds1.get(addedBy));
                    }else {
                        obj.setString("user_name", "");
                    }
                }
            };

            // Both classes already hold added_by: Expense since step 21 and ExpenseLite since step
            // 44. Step 54 removes user_name from both.
            schema.get("Expense").addField("user_name", String.class).transform(function);
            schema.get("ExpenseLite").addField("user_name", String.class).transform(function);

            RealmObjectSchema taskSchema = schema.get("Task");
            taskSchema.addRealmObjectField("usertm",timelogTMSchema);

            // LogTask uses a task's id as its primary key and keeps its task string.
            // TimeLogModel.task becomes a link to it.
            RealmObjectSchema tasksTimeLogSchema = schema.create("LogTask");
            tasksTimeLogSchema.addField("id",String.class,FieldAttribute.PRIMARY_KEY);
            tasksTimeLogSchema.addField("task",String.class);

            RealmObjectSchema timeLogSchema = schema.get("TimeLogModel");
            timeLogSchema.addRealmObjectField("usertm",timelogTMSchema);
            timeLogSchema.addField("errorMsg",String.class);
            // A log with no task keeps tmp_task null. Otherwise the LogTask with that task's id is
            // looked up. The first log for a task creates it and copies the task string, and later
            // logs for the same task reuse that row. This way createObject never receives a
            // primary key that already exists.
            timeLogSchema.addRealmObjectField("tmp_task",tasksTimeLogSchema).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            if(obj.get("task") != null){
                                DynamicRealmObject taskDynamic = obj.get("task");
                                DynamicRealmObject dyObject = realm.where("LogTask")
                                        .equalTo("id",taskDynamic.getString("id"), Case.SENSITIVE)
                                        .findFirst();
                                if (dyObject == null) {
                                    DynamicRealmObject newTask = realm.createObject("LogTask",taskDynamic.getString("id"));
                                    newTask.setString("task",taskDynamic.getString("task"));
                                    obj.setObject("tmp_task",newTask);
                                }else {
                                    DynamicRealmObject newTask = realm.where("LogTask")
                                            .equalTo("id",taskDynamic.getString("id"), Case.SENSITIVE)
                                            .findFirst();
                                    obj.setObject("tmp_task",newTask);
                                }
                            }
                        }
                    }
            ).removeField("task").renameField("tmp_task","task");

            oldVersion++;
        }

        // Step 47 removes ModelUser.admin, and its stored values go with it.
        if(oldVersion == 47){
            RealmObjectSchema userSchema = schema.get("ModelUser");
            userSchema.removeField("admin");
            oldVersion++;
        }

        // Step 48 adds addedBy to Document, two required booleans (single and description) to
        // NewCustomField, and a nullable add flag to VMPerms.
        if(oldVersion == 48){
            RealmObjectSchema docSchema = schema.get("Document");
            docSchema.addField("addedBy",String.class);

            RealmObjectSchema newCustomFieldSchema = schema.get("NewCustomField");
            newCustomFieldSchema.addField("single",boolean.class);
            newCustomFieldSchema.addField("description",boolean.class);

            RealmObjectSchema vmPermsSchema = schema.get("VMPerms");
            vmPermsSchema.addField("add",Float.class);

            oldVersion++;
        }

        // Step 49 trims fields from Case and Usercase, adds local date fields, and makes id the
        // primary key of CompanyLite and ContactLight.
        if(oldVersion == 49){

            RealmObjectSchema caseSchema = schema.get("Case");
            caseSchema.removeField("lead_case_id");
            caseSchema.removeField("not_mine");
            caseSchema.removeField("permissions");
            caseSchema.removeField("next_date_time");
            // local_next_date is a nullable Date, and step 60 uses it to fill sort_date.
            caseSchema.addField("local_next_date",Date.class);
            caseSchema.addField("allSubscribersCsv",String.class);


            RealmObjectSchema usercaseSchema = schema.get("Usercase");
            usercaseSchema.removeField("team");
            usercaseSchema.removeField("customFields");
            usercaseSchema.removeField("casesectionKeys");
            usercaseSchema.removeField("sectionKeys");
            usercaseSchema.addField("createdAt",String.class);
            usercaseSchema.addField("localCreatedAt",Date.class);


            RealmObjectSchema projectSchema = schema.get("ProjectModel");
            projectSchema.addField("local_start_date",Date.class);
            projectSchema.addField("local_end_date",Date.class);
            projectSchema.addField("allSubscribersCsv",String.class);


            // The transform copies id into compId only if no row already holds that compId. With
            // two rows whose id is c1, the first gets c1 and the second keeps null. Once compId
            // has replaced id, the null rows are deleted, which leaves one row per id.
            RealmObjectSchema companySchema = schema.get("CompanyLite");
            companySchema.addField("compId",String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmQuery<DynamicRealmObject> query = realm.where("CompanyLite")
                            .equalTo("compId", obj.getString("id"), Case.SENSITIVE);
                    DynamicRealmObject compnayLite = query.findFirst();
                    if(compnayLite == null){
                        obj.setString("compId",obj.getString("id"));
                    }
                }
            }).removeField("id").renameField("compId","id");
            // rows without an id are dropped before "id" becomes the primary key
            realm.where("CompanyLite").beginGroup().isNull("id").or().isEmpty("id").endGroup().findAll().deleteAllFromRealm();
            companySchema.addPrimaryKey("id");


            // ContactLight goes through the same steps. Duplicates from the per-list copies in
            // step 44 keep a null contId and are deleted before addPrimaryKey.
            RealmObjectSchema contactSchema = schema.get("ContactLight");
            contactSchema.addField("contId",String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmQuery<DynamicRealmObject> query = realm.where("ContactLight")
                            .equalTo("contId", obj.getString("id"), Case.SENSITIVE);
                    DynamicRealmObject contactLite = query.findFirst();
                    if(contactLite == null){
                        obj.setString("contId",obj.getString("id"));
                    }
                }
            }).removeField("id").renameField("contId","id");
            realm.where("ContactLight").beginGroup().isNull("id").or().isEmpty("id").endGroup().findAll().deleteAllFromRealm();
            contactSchema.addPrimaryKey("id");

            // partner is a required boolean, so existing members read false.
            // TeamPreferenceResponse gains a list of ProjectCategory.
            RealmObjectSchema teamMemberSchema = schema.get("TeamMembersModel");
            teamMemberSchema.addField("partner",boolean.class);

            RealmObjectSchema teamPrefResponseSchema = schema.get("TeamPreferenceResponse");
            teamPrefResponseSchema.addRealmListField("projectCategories",schema.get("ProjectCategory"));
            oldVersion++;
        }


        // Step 50 adds url and searchable to NewCustomField, changes keyDocs from JSONCField to
        // NewCustomField, and removes several classes and AccountPermissions fields.
        if(oldVersion == 50){
            RealmObjectSchema newCFieldSchema = schema.get("NewCustomField");
            newCFieldSchema.addField("url",String.class);
            newCFieldSchema.addField("searchable",boolean.class);

            // newKeyDocs is a list of NewCustomField inside NewCustomField itself. For each
            // JSONCField in keyDocs, a new NewCustomField is created. key, displayName, type and
            // value are copied only when they are not null, and the JSONCField values list is set
            // as its values.
            newCFieldSchema.addRealmListField("newKeyDocs",newCFieldSchema).transform(new RealmObjectSchema.Function(){
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmList<DynamicRealmObject> newKeyDocs = (RealmList<DynamicRealmObject>) obj.getList("keyDocs");
                    RealmList<DynamicRealmObject> list = new RealmList<>();
                    for (DynamicRealmObject key:newKeyDocs){
                        DynamicRealmObject dynamicNewKeyDoc = realm.createObject("NewCustomField");
                        if(key.getString("key") != null){
                            dynamicNewKeyDoc.setString("key",key.getString("key"));
                        }
                        if(key.getString("displayName") != null){
                            dynamicNewKeyDoc.setString("displayName",key.getString("displayName"));
                        }
                        if(key.getString("type") != null){
                            dynamicNewKeyDoc.setString("type",key.getString("type"));
                        }
                        key.getList("values");
                        dynamicNewKeyDoc.setList("values",key.getList("values"));
                        if(key.getString("value") != null){
                            dynamicNewKeyDoc.setString("value",key.getString("value"));
                        }
                        list.add(dynamicNewKeyDoc);
                    }
                    obj.setList("newKeyDocs",list);
                }
            }).removeField("keyDocs").renameField("newKeyDocs","keyDocs");

            // JSONCField is removed only after keyDocs, the field that linked it, has been
            // replaced.
            realm.getSchema().remove("JSONCField");

            RealmObjectSchema userModel = schema.get("ModelUser");
            // featureSettings is removed from ModelUser before FeatureSettings, the class it
            // links, is removed below.
            userModel.removeField("featureSettings");

            RealmObjectSchema usercaseModel = schema.get("Usercase");
            usercaseModel.addField("location",String.class);

            realm.getSchema().remove("FeatureSettings");

            realm.getSchema().remove("Archive");

            // Six AccountPermissions fields are removed, and their values go with them.
            RealmObjectSchema accountPermissions = schema.get("AccountPermissions");
            accountPermissions.removeField("invoicing");
            accountPermissions.removeField("calendar");
            accountPermissions.removeField("keywords");
            accountPermissions.removeField("storage");
            accountPermissions.removeField("proactive_alerts");
            accountPermissions.removeField("can_search");

            oldVersion++;
        }

        // Step 51 adds the zallaTro permission and config classes, trims TeamPreferenceResponse,
        // and gives CaseLight and TimeLogProject primary-key ids.
        if(oldVersion == 51){

            // ZallaTroPerms reuses the R-perm classes from step 43, and ZallaTroPermItem keys
            // it by a primary-key string.
            RealmObjectSchema zallaTroPerms = schema.create("ZallaTroPerms");
            zallaTroPerms.addField("show",Float.class);
            zallaTroPerms.addField("view",Float.class);
            zallaTroPerms.addField("add",Float.class);
            zallaTroPerms.addField("modify",Float.class);
            zallaTroPerms.addField("delete",Float.class);
            zallaTroPerms.addRealmObjectField("labels",schema.get("LabelsRPerms"));
            zallaTroPerms.addRealmObjectField("tasks",schema.get("TaskRPerms"));
            zallaTroPerms.addRealmObjectField("notes",schema.get("NotesRPerms"));
            zallaTroPerms.addRealmObjectField("expenses",schema.get("ExpenseRPerms"));

            // Each ZallaTroPermItem pairs a key with one ZallaTroPerms, so NewPermissions.zallaTro
            // works as a keyed list. The primary key keeps each key unique within the class.
            RealmObjectSchema zallaTroPermItem = schema.create("ZallaTroPermItem");
            zallaTroPermItem.addField("key",String.class,FieldAttribute.PRIMARY_KEY);
            zallaTroPermItem.addRealmObjectField("value",zallaTroPerms);


            RealmObjectSchema newPermissionsSchema = schema.get("NewPermissions");
            newPermissionsSchema.addRealmListField("zallaTro",zallaTroPermItem);



            RealmObjectSchema idValueModels = schema.get("IdValueModel");
            idValueModels.addField("color",String.class);



            RealmObjectSchema newCustomField = schema.get("NewCustomField");
            newCustomField.addField("finalstyle",String.class);
            // notRegular is a nullable Boolean while renderImage is required, so existing fields
            // read null and false.
            newCustomField.addField("notRegular",Boolean.class);
            newCustomField.addField("renderImage",boolean.class);
            newCustomField.addField("whitelist",String.class);



            // TaskZallaTro is keyed by id and linked as Task.zallatro.
            RealmObjectSchema taskZallaTro = schema.create("TaskZallaTro");
            taskZallaTro.addField("key",String.class);
            taskZallaTro.addField("id",String.class,FieldAttribute.PRIMARY_KEY);

            RealmObjectSchema zallaTroConfigLite = schema.create("ZallaTroConfigLite");
            zallaTroConfigLite.addField("navTab",boolean.class);
            zallaTroConfigLite.addField("tabName",String.class);
            zallaTroConfigLite.addField("key",String.class);


            // These three lists are removed here, before step 53 removes AddCaseCustomFields, the
            // class they linked.
            RealmObjectSchema teamPrefResponse = schema.get("TeamPreferenceResponse");
            teamPrefResponse.removeField("customFields");
            teamPrefResponse.removeField("customFieldsProject");
            teamPrefResponse.removeField("customFieldsClient");
            teamPrefResponse.addRealmListField("zallaTro",zallaTroConfigLite);


            RealmObjectSchema taskSchema = schema.get("Task");
            taskSchema.addRealmObjectField("zallatro",taskZallaTro);



            RealmObjectSchema caseLight = schema.get("CaseLight");
            // CaseLight had no id field, so id is added directly and needs no temporary field. It
            // is filled from case_id for the first row of each case_id, and case_id is then
            // removed. Duplicate rows keep a null id and are deleted before addPrimaryKey.
            caseLight.addField("id",String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmQuery<DynamicRealmObject> query = realm.where("CaseLight")
                            .equalTo("id", obj.getString("case_id"), Case.SENSITIVE);
                    DynamicRealmObject compnayLite = query.findFirst();
                    if(compnayLite == null){
                        obj.setString("id",obj.getString("case_id"));
                    }
                }
            }).removeField("case_id");
            realm.where("CaseLight").beginGroup().isNull("id").or().isEmpty("id").endGroup().findAll().deleteAllFromRealm();
            caseLight.addPrimaryKey("id");



            // TimeLogProject rows, including the one-per-Expense rows from step 44, go through the
            // same steps and end with one row per id.
            RealmObjectSchema timeLogProject = schema.get("TimeLogProject");
            timeLogProject.addField("projId",String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmQuery<DynamicRealmObject> query = realm.where("TimeLogProject")
                            .equalTo("projId", obj.getString("id"), Case.SENSITIVE);
                    DynamicRealmObject compnayLite = query.findFirst();
                    if(compnayLite == null){
                        obj.setString("projId",obj.getString("id"));
                    }
                }
            }).removeField("id").renameField("projId","id");
            realm.where("TimeLogProject").beginGroup().isNull("id").or().isEmpty("id").endGroup().findAll().deleteAllFromRealm();
            timeLogProject.addPrimaryKey("id");

            // archive is a nullable Float on CabinetPerms. ProjectModel gains two required flags,
            // archived and archivedForMe.
            RealmObjectSchema cabinetPerms = schema.get("CabinetPerms");
            cabinetPerms.addField("archive",Float.class);

            RealmObjectSchema projectPermissions = schema.get("ProjectModel");
            projectPermissions.addField("archived",boolean.class);
            projectPermissions.addField("archivedForMe",boolean.class);
            // isArchived was added as a nullable Boolean in step 44. The guard changes it only if
            // it is required, so a field that is already nullable is left as it is.
            if(projectPermissions.isRequired("isArchived")) projectPermissions.setRequired("isArchived",false);

            oldVersion++;
        }

        // Step 52 removes Notification, with all its rows, and then adds the notification filter
        // config to team preferences.
        if(oldVersion == 52){
            realm.getSchema().remove("Notification");
            RealmObjectSchema zallaTroFilterItem = schema.create("ZallaTroFilterItem");
            zallaTroFilterItem.addField("displayName",String.class);
            zallaTroFilterItem.addField("key",String.class);
            zallaTroFilterItem.addField("type",String.class);
            zallaTroFilterItem.addRealmListField("values",schema.get("NameIdModel"));
            zallaTroFilterItem.addField("url",String.class);

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("notificationFiltersConfig",zallaTroFilterItem);
            oldVersion++;
        }

        // Step 53 adds case extra-detail fields and then removes fields and classes. Fields that
        // link a removed class (ProjectModel logs, customFields and permissions, and
        // ModelUser.teamSettings) are removed first. PermissionItems goes after TeamSettings,
        // ProjectPermissions and Permissions, which linked it.
        if (oldVersion == 53) {


            // CaseExtraDetailsConfig lists FieldGroup objects as headers. Case links one of these
            // and also holds a string in extraDetailsString.
            RealmObjectSchema caseExtraDetailsConfig = schema.create("CaseExtraDetailsConfig");
            caseExtraDetailsConfig.addField("tabkey", String.class);
            caseExtraDetailsConfig.addField("tabname", String.class);
            caseExtraDetailsConfig.addRealmListField("headers",schema.get("FieldGroup"));

            RealmObjectSchema caseSchema = schema.get("Case");
            caseSchema.addField("extraDetailsString", String.class);
            caseSchema.addRealmObjectField("extraDetailsConfig",caseExtraDetailsConfig);

            // Four plain string lists are added to Case, and they start empty.
            caseSchema.addRealmListField("petitioners",String.class);
            caseSchema.addRealmListField("pet_advocates",String.class);
            caseSchema.addRealmListField("respondents",String.class);
            caseSchema.addRealmListField("res_advocates",String.class);


            RealmObjectSchema projectModelSchema = schema.get("ProjectModel");
            projectModelSchema.removeField("toplevelKeys");
            projectModelSchema.removeField("casesectionKeys");
            projectModelSchema.removeField("sectionKeys");
            projectModelSchema.removeField("logs");
            projectModelSchema.removeField("customFields");
            projectModelSchema.removeField("permissions");

            RealmObjectSchema userModelSchema = schema.get("ModelUser");
            userModelSchema.removeField("teamSettings");

            // dependantFields is a plain string list on NewCustomField.
            RealmObjectSchema newCFieldSchema = schema.get("NewCustomField");
            newCFieldSchema.addRealmListField("dependantFields",String.class);

            realm.getSchema().remove("TmDocument");
            realm.getSchema().remove("PaperNot");
            realm.getSchema().remove("AddCaseCustomFields");
            realm.getSchema().remove("CustomField");
            realm.getSchema().remove("DocKeys");
            realm.getSchema().remove("InventoryLog");
            realm.getSchema().remove("InventoryLogDoc");
            realm.getSchema().remove("Permissions");
            realm.getSchema().remove("CaseModel");
            realm.getSchema().remove("TaskModel");
            realm.getSchema().remove("DocumentModel");
            realm.getSchema().remove("ClientPermissions");
            realm.getSchema().remove("ProjectPermissions");
            realm.getSchema().remove("ResourceSettings");
            realm.getSchema().remove("TeamSettings");
            realm.getSchema().remove("PermissionItems");


            oldVersion++;
        }

        // Step 54 brings ExpenseLite closer to Expense, changes Case.expenses from Expense to
        // ExpenseLite, and adds expense permission flags.
        if(oldVersion == 54){

            RealmObjectSchema zallaTroConfigLite = schema.get("ZallaTroConfigLite");
            zallaTroConfigLite.addField("itemName",String.class);

            // ZallaTroItemLite is keyed by id and links one ZallaTroConfigLite, and
            // Expense.anycabinets points at one of these.
            RealmObjectSchema zallaTroItemLite = schema.create("ZallaTroItemLite");
            zallaTroItemLite.addField("id",String.class,FieldAttribute.PRIMARY_KEY);
            zallaTroItemLite.addField("zallaTroShortName",String.class);
            zallaTroItemLite.addRealmObjectField("config",zallaTroConfigLite);

            RealmObjectSchema expenseSchema = schema.get("Expense");
            // user_name from step 46 is removed from both Expense and ExpenseLite.
            expenseSchema.removeField("user_name");
            expenseSchema.addRealmListField("rejectionNotes",schema.get("NotesModel"));
            expenseSchema.addField("paidUpBy",String.class);
            expenseSchema.addField("paid",boolean.class);
            expenseSchema.addRealmObjectField("anycabinets",zallaTroItemLite);
            expenseSchema.addRealmObjectField("usertm",schema.get("TimeLogProject"));

            RealmObjectSchema expenseLiteSchema = schema.get("ExpenseLite");
            expenseLiteSchema.removeField("expense_type");
            expenseLiteSchema.removeField("user_name");
            // approved and rejected were declared Boolean in step 44, and these guards make them
            // nullable only if they are required.
            if(expenseLiteSchema.isRequired("approved")) expenseLiteSchema.setRequired("approved",false);
            if(expenseLiteSchema.isRequired("rejected")) expenseLiteSchema.setRequired("rejected",false);
            expenseLiteSchema.addField("url",String.class);
            expenseLiteSchema.addField("billable",boolean.class);
            expenseLiteSchema.addRealmListField("rejectionNotes",schema.get("NotesModel"));
            expenseLiteSchema.addField("paidUpBy",String.class);
            expenseLiteSchema.addField("paid",boolean.class);

            RealmObjectSchema caseSchema = schema.get("Case");
            // For each expense in a case's list, an ExpenseLite with the same id is reused if one
            // exists, such as one made from a project's expenses in step 44. Otherwise one is
            // created from the Expense fields. This keeps createObject from being called with an
            // id ExpenseLite already holds, and it keeps the list order.
            caseSchema.addRealmListField("expenses_temp",schema.get("ExpenseLite")).transform(
                    new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            RealmList<DynamicRealmObject> exps = (RealmList<DynamicRealmObject>) obj.getList("expenses");
                            RealmList copy = new RealmList();
                            for(DynamicRealmObject expenseR1: exps){
                                RealmQuery<DynamicRealmObject> query = realm.where("ExpenseLite")
                                        .equalTo("id", expenseR1.getString("id"), Case.SENSITIVE);
                                DynamicRealmObject baseLite = query.findFirst();
                                if(baseLite == null){
                                    DynamicRealmObject expenseR2 = realm.createObject("ExpenseLite",expenseR1.getString("id"));
                                    expenseR2.setString("team",expenseR1.getString("team"));
                                    expenseR2.setString("added_by",expenseR1.getString("added_by"));
                                    expenseR2.setString("description",expenseR1.getString("description"));

                                    expenseR2.setDate("date",expenseR1.getDate("date"));

                                    expenseR2.setDouble("amount",expenseR1.getDouble("amount"));
                                    expenseR2.setString("createdAt",expenseR1.getString("createdAt"));
                                    expenseR2.setString("updatedAt",expenseR1.getString("updatedAt"));
                                    expenseR2.setBoolean("approved",expenseR1.getBoolean("approved"));
                                    expenseR2.setBoolean("rejected",expenseR1.getBoolean("rejected"));
                                    expenseR2.setString("url",expenseR1.getString("url"));
                                    expenseR2.setString("expense_type_name",expenseR1.getString("expense_type_name"));
                                    expenseR2.setBoolean("billable",expenseR1.getBoolean("billable"));

                                    copy.add(expenseR2);
                                }else {
                                    // Runs the same id query again and adds the row it finds.
                                    RealmQuery<DynamicRealmObject> query1 = realm.where("ExpenseLite")
                                            .equalTo("id", expenseR1.getString("id"), Case.SENSITIVE);
                                    DynamicRealmObject baseLite1 = query1.findFirst();
                                    copy.add(baseLite1);
                                }
                            }

                            obj.setList("expenses_temp",copy);
                        }
                    }).removeField("expenses").renameField("expenses_temp","expenses");

            RealmObjectSchema expenseRPermission = schema.get("ExpenseRPerms");
            // approve and markAsPaid are nullable Floats, so existing rows would read null. Each
            // transform sets them to 0 on every ExpenseRPerms row instead.
            expenseRPermission.addField("approve", Float.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject vmO) {
                    vmO.setFloat("approve",0f);
                }
            });

            expenseRPermission.addField("markAsPaid", Float.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject vmO) {
                    vmO.setFloat("markAsPaid",0f);
                }
            });

            // The local named cabinetPermsSchema holds TMPerms, which gains an ExpenseRPerms link.
            RealmObjectSchema cabinetPermsSchema = schema.get("TMPerms");
            cabinetPermsSchema.addRealmObjectField("expenses",expenseRPermission);

            // Five AppealAlertDetails fields and two NotesModel fields are removed, and their
            // values go with them.
            RealmObjectSchema appealAppealDetailsSchema = schema.get("AppealAlertDetails");
            appealAppealDetailsSchema.removeField("pet_advocate");
            appealAppealDetailsSchema.removeField("res_advocate");
            appealAppealDetailsSchema.removeField("diary_year");
            appealAppealDetailsSchema.removeField("date_of_filling");
            appealAppealDetailsSchema.removeField("diary_id");

            RealmObjectSchema notesSchema = schema.get("NotesModel");
            notesSchema.removeField("createdAtTime");
            notesSchema.removeField("isExpanded");
            oldVersion++;
        }
        // Step 55 adds OrigDetails, petitioner and respondent strings that Case links as
        // originalTopLevelFields.
        if(oldVersion == 55){
            RealmObjectSchema origDetailsSchema = schema.create("OrigDetails");
            origDetailsSchema.addField("petitioner",String.class);
            origDetailsSchema.addField("respondent",String.class);
            RealmObjectSchema caseSchema = schema.get("Case");
            caseSchema.addRealmObjectField("originalTopLevelFields",origDetailsSchema);

            // Listing gains a nullable causelist_num, a datedDate and two string lists. Removing
            // cases and deleted discards their data on every Listing.
            RealmObjectSchema listingSchema = schema.get("Listing");
            listingSchema.addField("causelist_num",Integer.class);
            listingSchema.addField("datedDate",Date.class);
            listingSchema.addRealmListField("bench",String.class);
            listingSchema.addRealmListField("attorneys",String.class);
            listingSchema.removeField("cases");
            listingSchema.removeField("deleted");

            RealmObjectSchema usercaseSchema = schema.get("Usercase");
            // tracking is a required boolean on Usercase, and RelatedCase gains a link back to one
            // Usercase.
            usercaseSchema.addField("tracking",boolean.class);

            RealmObjectSchema relatedCaseSchema = schema.get("RelatedCase");
            relatedCaseSchema.addRealmObjectField("usercase",schema.get("Usercase"));


            oldVersion++;
        }

        // Step 56 creates SideNavMapping, which holds one SideNavItem link per navigation entry,
        // all of the same class. Step 64 adds case_actions.
        if(oldVersion == 56){

            RealmObjectSchema navItemSchema = schema.create("SideNavItem");
            navItemSchema.addField("name",String.class);

            RealmObjectSchema navMappingSchema = schema.create("SideNavMapping");
            navMappingSchema.addRealmObjectField("cabinet",navItemSchema);
            navMappingSchema.addRealmObjectField("workspace",navItemSchema);
            navMappingSchema.addRealmObjectField("timeline",navItemSchema);
            navMappingSchema.addRealmObjectField("dashboard",navItemSchema);
            navMappingSchema.addRealmObjectField("daily_causelist",navItemSchema);
            navMappingSchema.addRealmObjectField("tasks",navItemSchema);
            navMappingSchema.addRealmObjectField("display_board",navItemSchema);
            navMappingSchema.addRealmObjectField("invoices",navItemSchema);
            navMappingSchema.addRealmObjectField("expenses",navItemSchema);
            navMappingSchema.addRealmObjectField("appeal_alert",navItemSchema);
            navMappingSchema.addRealmObjectField("timesheet",navItemSchema);
            navMappingSchema.addRealmObjectField("reports",navItemSchema);
            navMappingSchema.addRealmObjectField("active_alert",navItemSchema);
            navMappingSchema.addRealmObjectField("keyword_search",navItemSchema);
            navMappingSchema.addRealmObjectField("suggestions",navItemSchema);
            navMappingSchema.addRealmObjectField("search",navItemSchema);
            navMappingSchema.addRealmObjectField("my_clients",navItemSchema);
            navMappingSchema.addRealmObjectField("other_entities",navItemSchema);
            navMappingSchema.addRealmObjectField("labels",navItemSchema);
            navMappingSchema.addRealmObjectField("trademarks",navItemSchema);
            navMappingSchema.addRealmObjectField("trademarks_opposed",navItemSchema);
            navMappingSchema.addRealmObjectField("trademarks_cc",navItemSchema);
            navMappingSchema.addRealmObjectField("trademark_watch",navItemSchema);
            navMappingSchema.addRealmObjectField("proposed_for_opposition",navItemSchema);
            navMappingSchema.addRealmObjectField("trademark_suggestions",navItemSchema);
            navMappingSchema.addRealmObjectField("trademark_search",navItemSchema);
            navMappingSchema.addRealmObjectField("archives",navItemSchema);
            navMappingSchema.addRealmObjectField("message_us",navItemSchema);


            // TeamLogo holds only a url. SideNavConfig pairs it with the mapping and is linked
            // from TeamPreferenceResponse.side_nav.
            RealmObjectSchema topLogoSchema = schema.create("TeamLogo");
            topLogoSchema.addField("url",String.class);


            RealmObjectSchema teamSideNavSchema = schema.create("SideNavConfig");
            teamSideNavSchema.addRealmObjectField("mapping",navMappingSchema);
            teamSideNavSchema.addRealmObjectField("top_logo",topLogoSchema);


            RealmObjectSchema docCatSchema = schema.create("DocumentCategory");
            docCatSchema.addField("id",String.class);
            docCatSchema.addField("name",String.class);

            // sub_categories lists DocumentCategory inside itself, so categories can nest. The
            // class has to be created before the link to itself can be added.
            docCatSchema.addRealmListField("sub_categories",docCatSchema);


            // DocumentCategories keeps separate case and project category lists, both of
            // DocumentCategory.
            RealmObjectSchema docCatGroupSchema = schema.create("DocumentCategories");
            docCatGroupSchema.addRealmListField("caseCategories",docCatSchema);
            docCatGroupSchema.addRealmListField("projectCategories",docCatSchema);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("side_nav",teamSideNavSchema);
            teamPrefSchema.addRealmObjectField("documentCategories",docCatGroupSchema);

            // Paper gains a required custom flag, which reads false on existing rows.
            RealmObjectSchema paperSchema = schema.get("Paper");
            paperSchema.addField("custom",boolean.class);

            oldVersion++;
        }

        // Step 57 removes Document.link and key, added in step 38, and adds note settings and note
        // permissions.
        if(oldVersion == 57){
            RealmObjectSchema docSchema = schema.get("Document");
            docSchema.removeField("link");
            docSchema.removeField("key");

            RealmObjectSchema noteSettings = schema.create("NoteSettings");
            noteSettings.addField("notesGroups",float.class);


            RealmObjectSchema notePermSettings = schema.create("NotePerms");
            notePermSettings.addField("privateNotes",float.class);

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("noteSettings",noteSettings);

            RealmObjectSchema newPermsSchema = schema.get("NewPermissions");
            newPermsSchema.addRealmObjectField("note",notePermSettings);

            // NotesModel gains a required privateNote flag, a string list of user groups and a
            // Document list.
            RealmObjectSchema notesSchema = schema.get("NotesModel");
            notesSchema.addField("privateNote",boolean.class);
            notesSchema.addRealmListField("userGroups",String.class);
            notesSchema.addRealmListField("documents",schema.get("Document"));

            oldVersion++;
        }

        // Step 58 removes seconds from DurationDict, leaving hours and minutes. TimeLogModel loses
        // team, user and duration and gains an attendees string list.
        if(oldVersion == 58){
            RealmObjectSchema dictSchema = schema.get("DurationDict");
            dictSchema.removeField("seconds");

            RealmObjectSchema timelogSchema = schema.get("TimeLogModel");
            timelogSchema.removeField("team");
            timelogSchema.removeField("user");
            timelogSchema.removeField("duration");

            timelogSchema.addRealmListField("attendees",String.class);

            oldVersion++;
        }

        // Step 59 creates TimeLogWorkType, which links DurationDict and carries billable,
        // resource, time and description fields.
        if(oldVersion == 59){


            RealmObjectSchema timelogWorkType = schema.create("TimeLogWorkType");
            timelogWorkType.addField("name",String.class);
            timelogWorkType.addField("id",int.class);
            timelogWorkType.addField("billable",boolean.class);
            timelogWorkType.addRealmObjectField("durationDict",schema.get("DurationDict"));
            timelogWorkType.addField("resourceType", String.class);
            timelogWorkType.addField("resourceId", String.class);
            timelogWorkType.addField("startTime",String.class);
            timelogWorkType.addField("endTime",String.class);
            timelogWorkType.addField("descriptionId",Integer.class);
            timelogWorkType.addField("description", String.class);


            // TimeSheetNote is keyed by id, links its author as a TeamMembersModel, and lists log
            // ids as strings. TimeLogModel.rejections lists these notes.
            RealmObjectSchema timeSheetNote = schema.create("TimeSheetNote");
            timeSheetNote.addField("id",String.class,FieldAttribute.PRIMARY_KEY);
            timeSheetNote.addRealmObjectField("addedBy",schema.get("TeamMembersModel"));
            timeSheetNote.addField("content",String.class);
            timeSheetNote.addField("createdAt",String.class);

            timeSheetNote.addRealmListField("logsIds",String.class);




            // Three required booleans are added to TimeLogModel, so existing logs read false for
            // approved, rejected and checked.
            RealmObjectSchema timeLogModel = schema.get("TimeLogModel");
            timeLogModel.addField("approved",boolean.class);
            timeLogModel.addField("rejected",boolean.class);
            timeLogModel.addField("checked",boolean.class);

            timeLogModel.addRealmListField("rejections",timeSheetNote);


            // work_types is removed without copying, so existing settings start with an empty
            // workTypes list of TimeLogWorkType.
            RealmObjectSchema timesheetSettingsSchema = schema.get("TimeSheetSettings");
            timesheetSettingsSchema.removeField("work_types");
            timesheetSettingsSchema.addField("canViewUnsubmittedLogs",boolean.class);
            timesheetSettingsSchema.addRealmListField("workTypes",timelogWorkType);

            RealmObjectSchema timeSheetPermSchema = schema.get("TimeSheetPerms");
            // unsubmit is a nullable Float on TimeSheetPerms.
            timeSheetPermSchema.addField("unsubmit",Float.class);



            oldVersion++;
        }

        // Step 60 adds past and future DateDetails to Usercase and application next dates to Case.
        // It also fills Case.sort_date and changes Case.usercase from a list into a single link.
        if(oldVersion == 60){
            RealmObjectSchema dateDetailsSchema = schema.create("DateDetails");
            dateDetailsSchema.addField("dated",Date.class);
            RealmObjectSchema caseSchema = schema.get("Usercase");
            caseSchema.addRealmObjectField("pastDate",dateDetailsSchema);
            caseSchema.addRealmObjectField("futureDate",dateDetailsSchema);


            RealmObjectSchema appDetailsSchema = schema.create("ApplicationInfo");
            appDetailsSchema.addField("case_string",String.class);
            appDetailsSchema.addField("item_num",String.class);
            appDetailsSchema.addField("court_num",String.class);
            appDetailsSchema.addRealmListField("bench",String.class);

            // ApplicationNextDateInfo pairs a next_date with a list of ApplicationInfo, and Case
            // lists these objects.
            RealmObjectSchema nextDateDetails = schema.create("ApplicationNextDateInfo");
            nextDateDetails.addField("next_date",Date.class);
            nextDateDetails.addRealmListField("applications",appDetailsSchema);

            RealmObjectSchema caseSchema1 = schema.get("Case");
            caseSchema1.addRealmListField("applicationNextDates",nextDateDetails);


            // sort_date gives every Case a non-null date to sort by. A case with local_next_date
            // set copies that date, and a case with a null local_next_date gets defaultSortDate.
            caseSchema1.addField("sort_date",Date.class).transform(new RealmObjectSchema.Function(){
                @Override
                public void apply(DynamicRealmObject obj) {
                    Date nextdate = obj.getDate("local_next_date");
                    if(nextdate == null){
                        obj.setDate("sort_date",defaultSortDate);
                    }else {
                        obj.setDate("sort_date",nextdate);
                    }
                }
            });

            // Case.usercase was a list. The transform keeps element 0 as the new single link, and
            // an empty list leaves the link null. For a list holding two usercases, only the one
            // at index 0 is kept.
            caseSchema1.addRealmObjectField("new_usercase",schema.get("Usercase")).transform(new RealmObjectSchema.Function(){
                @Override
                public void apply(DynamicRealmObject obj) {

                    RealmList<DynamicRealmObject> userCases = obj.getList("usercase");
                    if(userCases.size()>0){
                        DynamicRealmObject userCase = userCases.get(0);
                        obj.setObject("new_usercase",userCase);
                    }
                }
            }).removeField("usercase").renameField("new_usercase","usercase");

            oldVersion++;
        }

        // Step 61 adds nextDate to DateDetails. The same class now serves Usercase pastDate and
        // futureDate and ModelDailyCauselist pastDate and nextDate.
        if(oldVersion == 61){

            RealmObjectSchema dateDetailsSchema = schema.get("DateDetails");
            dateDetailsSchema.addField("nextDate",Date.class);


            RealmObjectSchema causelistSchema = schema.get("ModelDailyCauselist");
            causelistSchema.addField("application",boolean.class);
            causelistSchema.addRealmObjectField("pastDate",dateDetailsSchema);
            causelistSchema.addRealmObjectField("nextDate",dateDetailsSchema);


            RealmObjectSchema listingSchema = schema.get("Listing");
            // assignedUser is a plain string list on Listing.
            listingSchema.addRealmListField("assignedUser",String.class);

            // CauselistPerms uses required floats and CauselistSettings uses required booleans,
            // unlike the nullable Float used by most earlier permission classes.
            RealmObjectSchema cauPerms = schema.create("CauselistPerms");
            cauPerms.addField("show",float.class);
            cauPerms.addField("view",float.class);
            cauPerms.addField("assign",float.class);
            cauPerms.addField("claim",float.class);


            RealmObjectSchema causeSettings = schema.create("CauselistSettings");
            causeSettings.addField("assign",boolean.class);
            causeSettings.addField("claim",boolean.class);

            RealmObjectSchema newPermSettings = schema.get("NewPermissions");
            newPermSettings.addRealmObjectField("dailyCauselist",cauPerms);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("causelistSettings",causeSettings);

            oldVersion++;
        }

        // Step 62 creates CFStyle, which wraps CFListStyle and is linked as NewCustomField.style.
        if(oldVersion == 62){


            RealmObjectSchema listStyle = schema.create("CFListStyle");
            listStyle.addField("tabView",boolean.class);
            listStyle.addField("dontDisplayName",boolean.class);




            RealmObjectSchema styleSchema = schema.create("CFStyle");
            styleSchema.addRealmObjectField("list",listStyle);

            RealmObjectSchema newCF = schema.get("NewCustomField");
            newCF.addRealmObjectField("style",styleSchema);

            // ExpenseReceipt is keyed by id. Expense and ExpenseLite each replace their single url
            // with a receipts list, and the old url is not copied into it.
            RealmObjectSchema expenseReceipt = schema.create("ExpenseReceipt");
            expenseReceipt.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            expenseReceipt.addField("name", String.class);
            expenseReceipt.addField("url", String.class);

            RealmObjectSchema expenseSchema = schema.get("Expense");
            expenseSchema.removeField("url");
            expenseSchema.addRealmListField("receipts",expenseReceipt);


            RealmObjectSchema expenseLiteSchema = schema.get("ExpenseLite");
            expenseLiteSchema.removeField("url");
            expenseLiteSchema.addRealmListField("receipts",expenseReceipt);

            RealmObjectSchema modelUserSchema = schema.get("ModelUser");
            // canUseUserOnBoarding is a required boolean on ModelUser.
            modelUserSchema.addField("canUseUserOnBoarding",boolean.class);

            oldVersion++;

        }


        // Step 63 adds stage and subject strings to Case and a required optionalDescription flag
        // to TimeSheetSettings.
        if(oldVersion == 63){

            RealmObjectSchema caseSchema = schema.get("Case");
            caseSchema.addField("stage",String.class);
            caseSchema.addField("subject",String.class);

            RealmObjectSchema timeSheetSettings = schema.get("TimeSheetSettings");
            timeSheetSettings.addField("optionalDescription",boolean.class);

            oldVersion++;
        }

        // Step 64 adds a case_actions nav entry, two FieldGroup lists on team preferences, three
        // AccountPermissions fields and the melleRa and activeAlert permission classes.
        if(oldVersion == 64){

            RealmObjectSchema sideNavMapping = schema.get("SideNavMapping");
            sideNavMapping.addRealmObjectField("case_actions",schema.get("SideNavItem"));


            RealmObjectSchema fieldGroup = schema.get("FieldGroup");

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmListField("fieldGroupsListing",fieldGroup);
            teamPrefSchema.addRealmListField("fieldGroupsPaper",fieldGroup);

            RealmObjectSchema accountSettingsSchema = schema.get("AccountPermissions");
            accountSettingsSchema.addField("melleRa",boolean.class);
            // activeAlerts is a required int, unlike the boolean flags beside it.
            accountSettingsSchema.addField("activeAlerts",int.class);
            accountSettingsSchema.addField("viewCaseSummary",boolean.class);

            RealmObjectSchema vmPerms = schema.get("VMPerms");
            // MelleRaPerms has a float view and links VMPerms twice, through paper and listing.
            // VMPerms has view, modify and add by this step, and step 66 adds delete.
            RealmObjectSchema caseActionPerms = schema.create("MelleRaPerms");
            caseActionPerms.addField("view",float.class);
            caseActionPerms.addRealmObjectField("paper",vmPerms);
            caseActionPerms.addRealmObjectField("listing",vmPerms);

            // ActiveAlertPerms uses required floats. NewPermissions links it and MelleRaPerms
            // below.
            RealmObjectSchema activeAlertPerms = schema.create("ActiveAlertPerms");
            activeAlertPerms.addField("add",float.class);
            activeAlertPerms.addField("delete",float.class);
            activeAlertPerms.addField("modify",float.class);
            activeAlertPerms.addField("show",float.class);
            activeAlertPerms.addField("view",float.class);

            RealmObjectSchema newPerm = schema.get("NewPermissions");
            newPerm.addRealmObjectField("melleRa",caseActionPerms);
            newPerm.addRealmObjectField("activeAlert",activeAlertPerms);

            oldVersion++;

        }


        // Step 65 adds TeamClientSettings and CabinetSettings, both sets of required booleans
        // linked from team preferences. Step 70 adds addSettings to CabinetSettings.
        if(oldVersion == 65){

            RealmObjectSchema teamClientSettings = schema.create("TeamClientSettings");
            teamClientSettings.addField("contact_required",boolean.class);
            teamClientSettings.addField("first_last_name",boolean.class);
            teamClientSettings.addField("first_middle_last_name",boolean.class);
            teamClientSettings.addField("first_name_mandatory",boolean.class);
            teamClientSettings.addField("last_name_mandatory",boolean.class);
            teamClientSettings.addField("middle_name_mandatory",boolean.class);

            RealmObjectSchema cabinetSettings = schema.create("CabinetSettings");
            cabinetSettings.addField("contact_required",boolean.class);

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("clientSettings",teamClientSettings);
            teamPrefSchema.addRealmObjectField("cabinetSettings",cabinetSettings);

            oldVersion++;
        }

        // Step 66 adds two fields to NewCustomField for an RPC queue flag and name.
        if(oldVersion == 66){
            RealmObjectSchema newCF = schema.get("NewCustomField");
            newCF.addField("rpcQueue",boolean.class);
            newCF.addField("rpcQueueName",String.class);

            // Renaming keeps CaseInvoiceModel's rows and its Usercase.invoicesto links under the
            // new class name. ProjectModel then gets a list of that class too.
            schema.rename("CaseInvoiceModel","InvoiceLiteModel");


            RealmObjectSchema projectModel = schema.get("ProjectModel");
            projectModel.addRealmListField("invoicesto",schema.get("InvoiceLiteModel"));

            // Adding delete to VMPerms reaches every holder of that class: TMPerms (tmwatch,
            // proposedForOpposition, compliances and suggestions) and MelleRaPerms.
            RealmObjectSchema vmPerms = schema.get("VMPerms");
            vmPerms.addField("delete",Float.class);

            RealmObjectSchema tmPerms = schema.get("TMPerms");
            tmPerms.addRealmObjectField("suggestions",vmPerms);

            // Two required booleans are added to AccountPermissions.
            RealmObjectSchema acountPerms = schema.get("AccountPermissions");
            acountPerms.addField("tmWatch",boolean.class);
            acountPerms.addField("tmSuggestions",boolean.class);
            oldVersion++;

        }

        // Step 67 adds type and displayName to ZallaTroConfigLite. A second TeamPreferenceResponse
        // list, externalResource, links the same class, and step 70 removes duplicate keys from
        // it.
        if(oldVersion == 67){
            RealmObjectSchema cabinetCon = schema.get("ZallaTroConfigLite");
            cabinetCon.addField("type",String.class);
            cabinetCon.addField("displayName",String.class);

            RealmObjectSchema teamPreferenceResponse = schema.get("TeamPreferenceResponse");
            teamPreferenceResponse.addRealmListField("externalResource",schema.get("ZallaTroConfigLite"));


            // ExternalResourcePerms and LinkedResourcePerms use nullable Floats, and
            // NewPermissions links one of each.
            RealmObjectSchema externalPerms = schema.create("ExternalResourcePerms");
            externalPerms.addField("show",Float.class);
            externalPerms.addField("view",Float.class);
            externalPerms.addField("add",Float.class);
            externalPerms.addField("modify",Float.class);
            externalPerms.addField("delete",Float.class);

            RealmObjectSchema linkPerms = schema.create("LinkedResourcePerms");
            linkPerms.addField("show",Float.class);
            linkPerms.addField("link",Float.class);

            RealmObjectSchema newPermsModel = schema.get("NewPermissions");
            newPermsModel.addRealmObjectField("externalResource",externalPerms);
            newPermsModel.addRealmObjectField("linkResource",linkPerms);

            oldVersion++;
        }

        // Step 68 creates UserAttribute, a key and display name with blacklist and requirement
        // string lists, and UserAttributeConfig lists these.
        if(oldVersion == 68){
            RealmObjectSchema userAttributeModel = schema.create("UserAttribute");
            userAttributeModel.addField("key",String.class);
            userAttributeModel.addField("displayName",String.class);
            userAttributeModel.addRealmListField("blacklist",String.class);
            userAttributeModel.addRealmListField("requirement",String.class);

            RealmObjectSchema userAttributeConfig = schema.create("UserAttributeConfig");
            userAttributeConfig.addRealmListField("attributes",userAttributeModel);

            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("userManagement",userAttributeConfig);


            //define the model
            RealmObjectSchema userAttributeHierarchyAttributeValue = schema.create("UserAttributeHierarchyAttributeValue");
            userAttributeHierarchyAttributeValue.addField("id",String.class,FieldAttribute.PRIMARY_KEY);
            userAttributeHierarchyAttributeValue.addField("name",String.class);
            userAttributeHierarchyAttributeValue.addField("type",String.class);


            RealmObjectSchema userAttributeHierarchyAttribute = schema.create("UserAttributeHierarchyAttribute");
            userAttributeHierarchyAttribute.addRealmObjectField("value",userAttributeHierarchyAttributeValue);

            RealmObjectSchema userAttributeHierarchy = schema.create("UserAttributeHierarchy");
            userAttributeHierarchy.addRealmListField("attributes",userAttributeHierarchyAttribute);

            RealmObjectSchema caseModel = schema.get("Case");
            caseModel.addRealmListField("attributeHierarchies",userAttributeHierarchy);

            RealmObjectSchema projectModel = schema.get("ProjectModel");
            projectModel.addRealmListField("attributeHierarchies",userAttributeHierarchy);

            oldVersion++;

        }


        // Step 69 adds the same nullable belvinia_url string to Document, ExpenseReceipt and
        // Paper. Step 70 adds it to Listing.
        if(oldVersion == 69){

            RealmObjectSchema docModel = schema.get("Document");
            docModel.addField("belvinia_url",String.class);

            RealmObjectSchema expenseR = schema.get("ExpenseReceipt");
            expenseR.addField("belvinia_url",String.class);

            RealmObjectSchema paper = schema.get("Paper");
            paper.addField("belvinia_url",String.class);
            oldVersion++;

        }

        if(oldVersion == 70){
            RealmObjectSchema zallaTroConfig = schema.get("ZallaTroConfigLite");
            // ZallaTroConfigLite.key becomes its primary key. It uses the same dedup as
            // CompanyLite: a row whose key already appears gets null and is deleted below, so
            // addPrimaryKey sees each key once. Deleted rows also drop out of
            // TeamPreferenceResponse.zallaTro and externalResource and out of
            // ZallaTroItemLite.config.
            zallaTroConfig.addField("newKey",String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    // The key match is case-sensitive, so rows with keys Abc and abc are both kept
                    // as separate primary-key values.
                    RealmQuery<DynamicRealmObject> query = realm.where("ZallaTroConfigLite")
                            .equalTo("newKey", obj.getString("key"), Case.SENSITIVE);
                    DynamicRealmObject cabLite = query.findFirst();
                    if(cabLite == null){
                        obj.setString("newKey",obj.getString("key"));
                    }
                }
            }).removeField("key").renameField("newKey","key");
            realm.where("ZallaTroConfigLite").beginGroup().isNull("key").or().isEmpty("key").endGroup().findAll().deleteAllFromRealm();
            zallaTroConfig.addPrimaryKey("key");

            // One ZallaTroAddView class backs the addSettings field of CabinetSettings,
            // CaseSettings and TMSettings.
            RealmObjectSchema zallatroExtra = schema.create("ZallaTroAddView");
            zallatroExtra.addRealmListField("linkedResources",String.class);

            schema.get("CabinetSettings").addRealmObjectField("addSettings",zallatroExtra);

            RealmObjectSchema caseSettingsSchema = schema.create("CaseSettings");
            caseSettingsSchema.addRealmObjectField("addSettings",zallatroExtra);


            RealmObjectSchema tmSettingSchema = schema.create("TMSettings");
            tmSettingSchema.addRealmObjectField("addSettings",zallatroExtra);


            RealmObjectSchema teamPrefSchema = schema.get("TeamPreferenceResponse");
            teamPrefSchema.addRealmObjectField("caseSettings",caseSettingsSchema);
            teamPrefSchema.addRealmObjectField("tmSettings",tmSettingSchema);



            // Listing gains belvinia_url, like the classes in step 69, plus a filekeys string list
            // that starts empty.
            RealmObjectSchema listingSchema = schema.get("Listing");

            listingSchema.addField("belvinia_url",String.class);
            listingSchema.addRealmListField("filekeys",String.class);


        }

    }
}
