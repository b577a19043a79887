/*
 * RecyclerView adapter that shows expense rows from one of two lists: full Expense objects from
 * the first constructor, or ExpenseLite objects plus a fixed category from the second. Each bind
 * fills the amount, description, creator and date, and the receipt icon. Full rows also get the
 * linked resource label and offline marker. The status field picks the status line and which of
 * the three permission lists decides if the options button shows. For full rows, expenseCategory
 * is rewritten during each bind and read later in that same bind. The mutation methods change the
 * backing list in place and then notify only the affected rows.
 */
package app.expense.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;

import app.common.DateFormatUtils;
import app.common.ExpenseListConfig.ApprovalStatus;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmQuery;
import io.realm.Realm;

public class ExpenseListAdapter
        extends RecyclerView.Adapter {
    /**
     * Used to look up a linked Case during binding and to detach managed rejection notes with
     * copyFromRealm.
     */
    public Realm realm;
    /**
     * Source of the team member name map and the permission lists, and its id is compared with an
     * expense's adder for the edit option.
     */
    public ModelUser user;
    /**
     * Receives taps on a row's options and receipt views, with the row's adapter position.
     */
    public ExpenseActionListener listener;
    /**
     * Bold font loaded once per adapter and applied to each row's amount view when the holder is
     * created.
     */
    public Typeface typeface;
    /**
     * Module keys the user may add to, from AppUtils; a row in REJECTED or PENDING status shows
     * options only if its category is in this list.
     */
    public List<String> editableTypes;
    /**
     * Module keys the user may mark as paid; APPROVED rows show options only if their category is
     * listed here.
     */
    public List<String> approvedTypes;
    /**
     * Status line colours: errorColor for a rejection note, positiveColor for "Marked Paid",
     * blueColor for "Unpaid".
     */
    public int errorColor;
    public int positiveColor;
    public int blueColor;
    /**
     * Category key matched against the permission lists. In the lite adapter it is fixed by the
     * constructor; in the full adapter each bind overwrites it with the row's own value, or null.
     */
    public String expenseCategory;
    public List<Expense> expenses;
    public List<ExpenseLite> liteExpenses;
    /**
     * Team member id to display name, rebuilt by loadTeamMemberNames.
     */
    public Map<String, String> teamMemberNames;
    /**
     * Module keys whose expenses the user may approve; PENDING_APPROVAL rows show options only if
     * their category is listed here.
     */
    public List<String> pendingApprovalTypes;
    /**
     * Selects the status line and the options rule for every row. Only REJECTED, APPROVED,
     * PENDING_APPROVAL and PENDING are handled; any other value hides both the note and the
     * options.
     */
    public ApprovalStatus status;

    /**
     * Builds the adapter over full Expense rows. The list is kept by reference, so addExpenses and
     * removeExpense change the caller's list too. liteExpenses stays null here.
     */
    public ExpenseListAdapter(Realm realm, Context context,
            List<Expense> expenses, ModelUser user,
            ExpenseActionListener listener) {
        this.realm = realm;
        this.expenses = expenses;
        this.user = user;
        this.listener = listener;
        this.typeface = Typeface.createFromAsset(
                context.getAssets(),
                "fonts/nunito_bold.ttf");
        this.errorColor = context.getResources()
                .getColor(R.color.error_red);
        this.positiveColor = context.getResources()
                .getColor(R.color.positiveGreen);
        this.blueColor = context.getResources()
                .getColor(R.color.crazy_blue);
        // user is assigned above this call because loadTeamMemberNames reads it; a null user would
        // throw here.
        loadTeamMemberNames();
        this.editableTypes = AppUtils.getAddableModules(user);
        this.pendingApprovalTypes = AppUtils.getApprovableModules(user);
        this.approvedTypes = AppUtils.getMarkAsPaidModules(user);
    }

    /**
     * Builds the adapter over ExpenseLite rows. The given category applies to every row, because
     * the lite bind branch never changes expenseCategory.
     */
    public ExpenseListAdapter(Realm realm, Context context,
            List<ExpenseLite> liteExpenses, String expenseCategory,
            ModelUser user, ExpenseActionListener listener) {
        this.realm = realm;
        this.liteExpenses = liteExpenses;
        this.user = user;
        this.listener = listener;
        this.typeface = Typeface.createFromAsset(
                context.getAssets(),
                "fonts/nunito_bold.ttf");
        this.errorColor = context.getResources()
                .getColor(R.color.error_red);
        this.positiveColor = context.getResources()
                .getColor(R.color.positiveGreen);
        this.blueColor = context.getResources()
                .getColor(R.color.crazy_blue);

        loadTeamMemberNames();
        this.expenseCategory = expenseCategory;
        this.editableTypes = AppUtils.getAddableModules(user);
        this.pendingApprovalTypes = AppUtils.getApprovableModules(user);
        this.approvedTypes = AppUtils.getMarkAsPaidModules(user);
    }

    /**
     * liteExpenses is preferred when it is non-null; otherwise expenses must be non-null, or the
     * size call throws.
     */
    @Override
    public int getItemCount() {
        if (liteExpenses != null) {
            return liteExpenses.size();
        }
        return expenses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast always matches.
        final ExpenseViewHolder expenseHolder
                = (ExpenseViewHolder) holder;

        // Unlike getItemCount, this checks the full list first; the lite branch runs only when
        // expenses is null.
        if (expenses != null) {
            Expense expense = expenses.get(position);
            String text;
            Case obj;
            io.realm.Case sensitive = io.realm.Case.SENSITIVE;

            // Type name, a rupee sign and the amount, e.g. type Travel with amount 250 shows
            // "Travel - ₹250".
            expenseHolder.amountView.setText(expense.getExpense_type_name() +
                    " - \u20b9" + expense.getAmount());
            expenseHolder.descriptionView.setText(expense.getDescription());
            // An adder id missing from teamMemberNames gives a null lookup, which string
            // concatenation prints as the text null, followed by " • " and the formatted date.
            expenseHolder.createdByView.setText(
                    teamMemberNames.get(expense.getAdded_by()) +
                            " • " +
                            DateFormatUtils.formatWeekdayDateOf(expense.getDate()));

            // The receipt view is shown only for a non-null, non-empty receipts list; it doubles
            // as the delete button wired in the holder.
            if (expense.getReceipts() != null &&
                    !expense.getReceipts().isEmpty()) {
                expenseHolder.receiptView.setVisibility(View.VISIBLE);
            } else {
                expenseHolder.receiptView.setVisibility(View.GONE);
            }

            // The first non-null link wins, in this order: project, case, trademark, cabinet. For
            // example, an expense with both a project and a case is labelled and categorised as
            // "project". The category set here decides the options button further down.
            if (expense.getProject() != null) {
                expenseCategory = "project";
                expenseHolder.projectNameView.setVisibility(View.VISIBLE);
                expenseHolder.projectNameView.setText(
                        expense.getProject().getName() +
                                " (Project)");
            } else if (expense.getUsercase() != null) {
                expenseCategory = "case";
                // Looks up the Case through AppHelpers by the usercase_id field, using the
                // expense's usercase value and case-sensitive matching.
                RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
                obj = (Case) AppHelpers.queryValue(query.realm,
                        query, "usercase_id",
                        expense.getUsercase(), sensitive);

                if (obj == null) {
                    // fall back to matching the case by its plain id
                    RealmQuery idQuery = AppHelpers.createQuery(realm, realm, Case.class);
                    obj = (Case) AppHelpers.queryValue(idQuery.realm,
                            idQuery, "id",
                            expense.getUsercase(), sensitive);
                }
                // text first holds the petitioner and is later reused for the respondent; string
                // holds the cut petitioner. A null petitioner or respondent shows " - ".
                String string;
                if (obj != null) {
                    String string2 = " - ";
                    text = obj.getPetitioner() == null
                            ? string2 : obj.getPetitioner();
                    if (obj.getRespondent() != null) {
                        string2 = obj.getRespondent();
                    }

                    // Only text longer than 50 characters is cut. appendSubstring is given bounds
                    // 0 and 50 and the suffix "...", so a 60-character name is shortened and
                    // exactly 50 characters stay whole. The respondent gets the same test below.
                    if (text.length() > 50) {
                        string = AppHelpers.appendSubstring(text, 0, 50,
                                new StringBuilder(), "...");
                    } else {
                        string = text;
                    }

                    if (string2.length() > 50) {
                        text = AppHelpers.appendSubstring(string2, 0, 50,
                                new StringBuilder(),
                                "...");
                    } else {
                        text = string2;
                    }

                    expenseHolder.projectNameView.setVisibility(View.VISIBLE);
                    // The label reads "<petitioner> vs <respondent> (Case)".
                    expenseHolder.projectNameView.setText(string +
                            " vs " + text + " (Case)");
                } else {
                    // An unresolved case hides the label, but expenseCategory stays "case", so the
                    // options rule still treats the row as a case expense.
                    expenseHolder.projectNameView.setVisibility(View.GONE);
                }
            } else if (expense.getUsertm() != null) {
                expenseCategory = "trademark";
                expenseHolder.projectNameView.setVisibility(View.VISIBLE);
                expenseHolder.projectNameView.setText(
                        expense.getUsertm().getName() +
                                " (TM)");
            } else if (expense.getAnycabinets() != null) {
                // Cabinet expenses use their config key as the category, so that key is looked up
                // in the permission lists just like the fixed names.
                expenseCategory = expense.getAnycabinets().getConfig().getKey();
                expenseHolder.projectNameView.setVisibility(View.VISIBLE);
                expenseHolder.projectNameView.setText(
                        expense.getAnycabinets().getZallaTroShortName() +
                                " (" +
                                expense.getAnycabinets().getConfig().getItemName() +
                                ")");
            } else {
                // With no link the category is null, and every options rule below then hides the
                // button.
                expenseCategory = null;
                expenseHolder.projectNameView.setVisibility(View.GONE);
            }

            // The status line depends on the adapter-wide status, not on the expense itself.
            if (expenseHolder.outer().status ==
                    ApprovalStatus.REJECTED) {
                if (expense.getRejectionNotes() != null &&
                        expense.getRejectionNotes().size() > 0) {
                    // Starts as "Rejected" and may grow to "Rejected: <note content> by <member
                    // name>"; each part is added only when present.
                    text = "Rejected";
                    // A managed note list is read into this new ArrayList so the reverse works on
                    // the copy; an unmanaged list is copied into it as well.
                    List<NotesModel> copiedNotes = new ArrayList<>();
                    List<NotesModel> notes;
                    notes = copiedNotes;
                    if (expense.getRejectionNotes().isManaged()) {
                        copiedNotes.addAll(
                                expenseHolder.outer().realm
                                        .copyFromRealm(expense.getRejectionNotes()));
                    } else {
                        copiedNotes.addAll(expense.getRejectionNotes());
                    }

                    // newest note first
                    Collections.reverse(notes);
                    if (((NotesModel) notes.get(0)).getContent() != null) {
                        text = AppHelpers.buildPairString(text, ": ")
                                .append(((NotesModel) notes.get(0)).getContent()).toString();
                    }
                    // The " by " suffix is added only when the note's adder id is a key of
                    // teamMemberNames.
                    if (((NotesModel) notes.get(0)).getAdded_by() != null &&
                            expenseHolder.outer().teamMemberNames
                                    .containsKey(
                                            ((NotesModel) notes.get(0)).getAdded_by())) {
                        text = AppHelpers.buildPairString(text, " by ")
                                .append(expenseHolder.outer().teamMemberNames
                                        .get(
                                                ((NotesModel) notes.get(0))
                                                        .getAdded_by()))
                                .toString();
                    }
                    expenseHolder.rejectionNoteView.setTextColor(expenseHolder.outer().errorColor);
                    expenseHolder.rejectionNoteView.setText(text);
                    expenseHolder.rejectionNoteView.setVisibility(View.VISIBLE);
                } else {
                    expenseHolder.rejectionNoteView.setVisibility(View.GONE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.APPROVED) {
                // Paid rows read "Marked Paid", plus " by <name>" when paidUpBy is a key of
                // teamMemberNames. Unpaid approved rows read "Unpaid" in blue.
                if (expense.isPaid()) {
                    expenseHolder.rejectionNoteView.setTextColor(expenseHolder.outer().positiveColor);
                    text = "Marked Paid";
                    if (expense.getPaidUpBy() != null && expenseHolder
                            .outer().teamMemberNames.containsKey(expense.getPaidUpBy())) {
                        text = AppHelpers.buildPairString(text, " by ")
                                .append(expenseHolder
                                        .outer().teamMemberNames
                                        .get(expense.getPaidUpBy()))
                                .toString();
                    }
                } else {
                    expenseHolder.rejectionNoteView.setTextColor(expenseHolder.outer().blueColor);
                    text = "Unpaid";
                }
                expenseHolder.rejectionNoteView.setText(text);
                expenseHolder.rejectionNoteView.setVisibility(View.VISIBLE);
            } else {
                expenseHolder.rejectionNoteView.setVisibility(View.GONE);
            }

            // This check must stay after the link block, because for full rows it reads the
            // expenseCategory that block just set for this row.
            if (expenseHolder.outer().status ==
                    ApprovalStatus.PENDING_APPROVAL) {
                if (expenseHolder.outer().expenseCategory == null
                        || !expenseHolder.outer()
                        .pendingApprovalTypes.contains(expenseHolder.outer().expenseCategory)) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.APPROVED) {
                if (expenseHolder.outer().expenseCategory == null
                        || !expenseHolder.outer()
                        .approvedTypes.contains(expenseHolder.outer().expenseCategory)) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.REJECTED
                    || expenseHolder.outer().status ==
                    ApprovalStatus.PENDING) {
                // Editing also requires the row to be the user's own. getAdded_by() must be
                // non-null here, or equals throws. For example, a PENDING case expense added by
                // another member hides options even if "case" is editable.
                if (expenseHolder.outer().expenseCategory == null
                        || !expenseHolder.outer()
                        .editableTypes.contains(expenseHolder.outer().expenseCategory)
                        || !expense.getAdded_by()
                        .equals(expenseHolder.outer().user.getId())) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else {
                expenseHolder.optionsView.setVisibility(View.GONE);
            }

            // Only full rows set the offline marker; the lite branch leaves that view unchanged.
            if (expense.isOffline()) {
                expenseHolder.offlineIndicator.setVisibility(View.VISIBLE);
            } else {
                expenseHolder.offlineIndicator.setVisibility(View.GONE);
            }
        } else if (liteExpenses != null) {
            // Same layout as the full branch, except that the link label is always hidden and the
            // category comes from the constructor.
            ExpenseLite expense = liteExpenses.get(position);
            String text;

            expenseHolder.amountView.setText(expense.getExpense_type_name() +
                    " - \u20b9" + expense.getAmount());
            expenseHolder.descriptionView.setText(expense.getDescription());
            expenseHolder.createdByView.setText(teamMemberNames.get(expense.getAdded_by()) + " • " +
                    DateFormatUtils.formatWeekdayDateOf(expense.getDate()));

            if (expense.getReceipts() != null && !expense.getReceipts().isEmpty()) {
                expenseHolder.receiptView.setVisibility(View.VISIBLE);
            } else {
                expenseHolder.receiptView.setVisibility(View.GONE);
            }
            expenseHolder.projectNameView.setVisibility(View.GONE);

            if (expenseHolder.outer().status ==
                    ApprovalStatus.REJECTED) {
                if (expense.getRejectionNotes() != null &&
                        expense.getRejectionNotes().size() > 0) {
                    text = "Rejected";
                    List<NotesModel> notes;

                    notes = new ArrayList<>();
                    if (expense.getRejectionNotes().isManaged()) {
                        notes.addAll(expenseHolder.outer().realm.copyFromRealm(expense.getRejectionNotes()));
                    } else {
                        notes.addAll(expense.getRejectionNotes());
                    }

                    // Reversing the copy puts the last stored note at index 0, and that note is
                    // the one displayed.
                    Collections.reverse(notes);

                    if (notes.get(0).getContent() != null) {
                        text = AppHelpers.buildPairString(text, ": ").append(notes.get(0).getContent()).toString();
                    }
                    if (notes.get(0).getAdded_by() != null &&
                            expenseHolder.outer().teamMemberNames.containsKey(notes.get(0).getAdded_by())) {
                        text = AppHelpers.buildPairString(text, " by ")
                                .append(expenseHolder.outer().teamMemberNames
                                        .get(notes.get(0).getAdded_by()))
                                .toString();
                    }
                    expenseHolder.rejectionNoteView.setTextColor(
                            expenseHolder.outer().errorColor);
                    expenseHolder.rejectionNoteView.setText(text);
                    expenseHolder.rejectionNoteView.setVisibility(View.VISIBLE);
                } else {
                    expenseHolder.rejectionNoteView.setVisibility(View.GONE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.APPROVED) {
                if (expense.isPaid()) {
                    expenseHolder.rejectionNoteView.setTextColor(
                            expenseHolder.outer().positiveColor);
                    text = "Marked Paid";
                    if (expense.getPaidUpBy() != null &&
                            expenseHolder.outer().teamMemberNames.containsKey(expense.getPaidUpBy())) {
                        text = AppHelpers.buildPairString(text, " by ")
                                .append(expenseHolder.outer().teamMemberNames
                                        .get(expense.getPaidUpBy()))
                                .toString();
                    }
                } else {
                    expenseHolder.rejectionNoteView.setTextColor(
                            expenseHolder.outer().blueColor);
                    text = "Unpaid";
                }
                expenseHolder.rejectionNoteView.setText(text);
                expenseHolder.rejectionNoteView.setVisibility(View.VISIBLE);
            } else {
                expenseHolder.rejectionNoteView.setVisibility(View.GONE);
            }
            // Same options rules as for full rows, checked against the constructor's fixed
            // category.
            if (expenseHolder.outer().status ==
                    ApprovalStatus.PENDING_APPROVAL) {
                if (expenseHolder.outer().expenseCategory == null ||
                        !expenseHolder.outer().pendingApprovalTypes.contains(expenseHolder.outer().expenseCategory)) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.APPROVED) {
                if (expenseHolder.outer().expenseCategory == null ||
                        !expenseHolder.outer().approvedTypes.contains(expenseHolder.outer().expenseCategory)) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else if (expenseHolder.outer().status ==
                    ApprovalStatus.REJECTED ||
                    expenseHolder.outer().status == ApprovalStatus.PENDING) {
                if (expenseHolder.outer().expenseCategory == null ||
                        !expenseHolder.outer().editableTypes.contains(expenseHolder.outer().expenseCategory) ||
                        !expense.getAdded_by().equals(expenseHolder.outer().user.getId())) {
                    expenseHolder.optionsView.setVisibility(View.GONE);
                } else {
                    expenseHolder.optionsView.setVisibility(View.VISIBLE);
                }
            } else {
                expenseHolder.optionsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the single item_expense_list layout.
        return new ExpenseViewHolder(AppHelpers.inflateView(parent, R.layout.item_expense_list, parent, false));
    }

    /**
     * Replaces the lite list and redraws every row. When expenses is also set, binding still reads
     * from expenses.
     */
    public void setLiteExpenses(List<ExpenseLite> expenses) {
        this.liteExpenses = expenses;
        this.notifyDataSetChanged();
    }

    /**
     * Removes from the full list if it is set, otherwise from the lite list, then notifies one
     * removed row. An out-of-range position throws from List.remove.
     */
    public void removeExpense(int position) {
        if (expenses != null) {
            expenses.remove(position);
        } else if (liteExpenses != null) {
            liteExpenses.remove(position);
        }
        this.notifyItemRangeRemoved(position, 1);
    }

    /**
     * Rebuilds the id-to-name map from scratch. A user with a null or empty team maps only their
     * own id; otherwise only team member ids are added, and a repeated id keeps the last name.
     */
    public final void loadTeamMemberNames() {
        teamMemberNames = new HashMap<>();
        if (user.getTeamMembers() == null || user.getTeamMembers().size() == 0) {
            teamMemberNames.put(user.getId(), user.getName());
        } else {
            for (TeamMembersModel member : user.getTeamMembers()) {
                teamMemberNames.put(member.getId(), member.getName());
            }
        }
    }

    /**
     * Appends to the full list only, so expenses must be non-null. The inserted range starts at
     * the old size: with 10 rows and 5 added, the size becomes 15 and rows 10 to 14 are announced.
     */
    public void addExpenses(List<Expense> expenses) {
        this.expenses.addAll(expenses);
        this.notifyItemRangeInserted(
                this.expenses.size() - expenses.size(),
                expenses.size());
    }

    /**
     * Toggles the paid state. A paid row becomes unpaid and keeps its old paidUpBy; an unpaid row
     * becomes paid, with userName stored as paidUpBy. Like getItemCount, the lite list is chosen
     * when it is set.
     */
    public void markPaid(int position, String userName) {
        if (liteExpenses != null) {
            if (liteExpenses.get(position).isPaid()) {
                liteExpenses.get(position).setPaid(false);
            } else {
                liteExpenses.get(position).setPaid(true);
                liteExpenses.get(position).setPaidUpBy(userName);
            }
        } else {
            if (expenses.get(position).isPaid()) {
                expenses.get(position).setPaid(false);
            } else {
                expenses.get(position).setPaid(true);
                expenses.get(position).setPaidUpBy(userName);
            }
        }
        this.notifyItemRangeChanged(position, 1);
    }

    /** The name the list callbacks use for removeExpense. */
    public void removeItem(int position) {
        removeExpense(position);
    }

    /**
     * Sets the paid state of the row at position from the reply: a payer id marks it paid by that
     * member, null marks it unpaid.
     */
    public void setPaidBy(int position, String userId) {
        // A null userId leaves the previous paidUpBy in place; it is not shown, because the status
        // line uses it only for paid rows.
        if (liteExpenses != null) {
            liteExpenses.get(position).setPaid(userId != null);
            if (userId != null) {
                liteExpenses.get(position).setPaidUpBy(userId);
            }
        } else {
            expenses.get(position).setPaid(userId != null);
            if (userId != null) {
                expenses.get(position).setPaidUpBy(userId);
            }
        }
        this.notifyItemRangeChanged(position, 1);
    }

    /**
     * onDelete is fired by a row's receipt view and onOptions by its options view, which is passed
     * as the anchor.
     */
    public interface ExpenseActionListener {
        void onDelete(int position);

        void onOptions(int position, View view);
    }

    /**
     * Inner, not static, so it reaches the adapter's typeface, listener and other fields; outer()
     * returns that adapter for the bind code.
     */
    public class ExpenseViewHolder
            extends RecyclerView.ViewHolder {
        public TextView rejectionNoteView;
        public ImageView offlineIndicator;
        public TextView projectNameView;
        public TextView receiptView;
        public TextView optionsView;
        public TextView createdByView;
        public TextView descriptionView;
        public TextView amountView;

        /**
         * Finds each child view once per holder and applies the bold typeface here, so binding
         * never sets the font again.
         */
        public ExpenseViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(
                    R.id.expense_type_amount);
            amountView.setTypeface(typeface);
            descriptionView = itemView.findViewById(
                    R.id.expense_description);
            createdByView = itemView.findViewById(
                    R.id.expense_create_by);
            optionsView = itemView.findViewById(
                    R.id.expense_options);
            receiptView = itemView.findViewById(
                    R.id.expense_receipt);
            projectNameView = itemView.findViewById(
                    R.id.expense_project_name);
            offlineIndicator = itemView.findViewById(
                    R.id.offline_expense_indicator);
            rejectionNoteView = itemView.findViewById(
                    R.id.rejection_note);
            // Both buttons call the listener only when getAdapterPosition() is not -1.
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != -1) {
                        outer().listener.onOptions(getAdapterPosition(),
                                optionsView);
                    }
                }
            });
            receiptView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != -1) {
                        outer().listener.onDelete(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * The enclosing adapter instance, which the bind code uses as well as direct field access
         * to the same fields.
         */
        final ExpenseListAdapter outer() {
            return ExpenseListAdapter.this;
        }
    }
}
