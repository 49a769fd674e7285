/*
 * Binds the employee entry form's views to its activity and sends its taps to one handler. The
 * constructor looks up 46 views by id and writes each into an activity field. For 12 of them it
 * also attaches a debounced listener that passes the clicked view to onViewClicked, and it keeps
 * those 12 views in the fields below. Lookups run in sequence, so a missing or mistyped id throws
 * partway through and leaves earlier fields set and earlier listeners attached. unbind nulls all
 * 46 fields, then detaches the 12 listeners, and may run once.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.widget.WrapGridView;

public class EmployeeEntryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone and another unbind call throws.
     */
    private EmployeeEntryActivity target;

    /**
     * Each of these twelve holds the same view as its matching activity field. They are separate
     * so that unbind can still detach listeners after nulling the activity's fields.
     */
    private View layZhengjianBoundView;
    private View layHukouBoundView;
    private View layXueliBoundView;
    private View layHunyinBoundView;
    private View layGuojiBoundView;
    private View layMinzuBoundView;
    private View layZhengzhiBoundView;
    private View layLeixingBoundView;
    private View layOpenBoundView;
    private View laySaveBoundView;
    private View layDeleteBoundView;
    private View layMarkBoundView;

    /**
     * Searches the whole window from the decor view, so call it only after the activity has set
     * its content view, or the first required lookup throws.
     */
    public EmployeeEntryActivity_ViewBinding(EmployeeEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so that the anonymous listeners below can capture it; each listener
     * therefore keeps the activity reachable until unbind removes it.
     */
    public EmployeeEntryActivity_ViewBinding(final EmployeeEntryActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the exception message when lay_zhengjian is
        // missing or has the wrong class.
        view = Utils.findRequiredView(source, R.id.lay_zhengjian, "field 'layZhengjian' and method 'onViewClicked'");
        target.layZhengjian = Utils.castView(view, R.id.lay_zhengjian, "field 'layZhengjian'", RelativeLayout.class);
        layZhengjianBoundView = view;
        // DebouncingOnClickListener routes clicks through doClick and drops a rapid repeat tap, so
        // this method is overridden instead of onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call this same method, so which row was tapped is known
                // only from p0.
                target.onViewClicked(p0);
            }
        });
        // The next seven rows follow the same four steps: find the view, cast it to
        // RelativeLayout, remember it, and attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.lay_hukou, "field 'layHukou' and method 'onViewClicked'");
        target.layHukou = Utils.castView(view, R.id.lay_hukou, "field 'layHukou'", RelativeLayout.class);
        layHukouBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_xueli, "field 'layXueli' and method 'onViewClicked'");
        target.layXueli = Utils.castView(view, R.id.lay_xueli, "field 'layXueli'", RelativeLayout.class);
        layXueliBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_hunyin, "field 'layHunyin' and method 'onViewClicked'");
        target.layHunyin = Utils.castView(view, R.id.lay_hunyin, "field 'layHunyin'", RelativeLayout.class);
        layHunyinBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_guoji, "field 'layGuoji' and method 'onViewClicked'");
        target.layGuoji = Utils.castView(view, R.id.lay_guoji, "field 'layGuoji'", RelativeLayout.class);
        layGuojiBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_minzu, "field 'layMinzu' and method 'onViewClicked'");
        target.layMinzu = Utils.castView(view, R.id.lay_minzu, "field 'layMinzu'", RelativeLayout.class);
        layMinzuBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_zhengzhi, "field 'layZhengzhi' and method 'onViewClicked'");
        target.layZhengzhi = Utils.castView(view, R.id.lay_zhengzhi, "field 'layZhengzhi'", RelativeLayout.class);
        layZhengzhiBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_leixing, "field 'layLeixing' and method 'onViewClicked'");
        target.layLeixing = Utils.castView(view, R.id.lay_leixing, "field 'layLeixing'", RelativeLayout.class);
        layLeixingBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four containers are only stored, with no listener attached, so unbind just nulls
        // their fields.
        target.layAddSocietyRelation = Utils.findRequiredViewAsType(source, R.id.lay_add_society_relation, "field 'layAddSocietyRelation'", LinearLayout.class);
        target.layShowView = Utils.findRequiredViewAsType(source, R.id.lay_showView, "field 'layShowView'", LinearLayout.class);
        target.personalRelation = Utils.findRequiredViewAsType(source, R.id.personal_relation, "field 'personalRelation'", LinearLayout.class);
        // grid_card must be this app's WrapGridView; a plain GridView under that id fails the type
        // check.
        target.gridCard = Utils.findRequiredViewAsType(source, R.id.grid_card, "field 'gridCard'", WrapGridView.class);
        // lay_open, lay_save and lay_delete are cast to LinearLayout, unlike the RelativeLayout
        // rows above; castView throws if the layout declares another class.
        view = Utils.findRequiredView(source, R.id.lay_open, "field 'layOpen' and method 'onViewClicked'");
        target.layOpen = Utils.castView(view, R.id.lay_open, "field 'layOpen'", LinearLayout.class);
        layOpenBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_open is bound as a plain TextView field with no listener, separate from the lay_open
        // lookup just before it.
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_save, "field 'laySave' and method 'onViewClicked'");
        target.laySave = Utils.castView(view, R.id.lay_save, "field 'laySave'", LinearLayout.class);
        laySaveBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // societyView is looked up between two listener bindings, but it gets no listener and no
        // entry among the bound views.
        target.societyView = Utils.findRequiredViewAsType(source, R.id.society_view, "field 'societyView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lay_delete, "field 'layDelete' and method 'onViewClicked'");
        target.layDelete = Utils.castView(view, R.id.lay_delete, "field 'layDelete'", LinearLayout.class);
        layDeleteBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewLine is stored as a plain View with no cast, so any view class under view_line is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.lay_mark, "field 'layMark' and method 'onViewClicked'");
        // lay_mark must be a ProgressButtonLayout; it is the last of the twelve views that get a
        // listener.
        target.layMark = Utils.castView(view, R.id.lay_mark, "field 'layMark'", ProgressButtonLayout.class);
        layMarkBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, each lookup only fills a typed field. If tv_sex held an ImageView, for
        // example, binding would stop with an IllegalStateException naming field 'tvSex'.
        target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'tvEmployeeName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvEmployeeDepartment = Utils.findRequiredViewAsType(source, R.id.tv_employee_department, "field 'tvEmployeeDepartment'", TextView.class);
        target.tvEmployeePosition = Utils.findRequiredViewAsType(source, R.id.tv_employee_position, "field 'tvEmployeePosition'", TextView.class);
        target.tvEmployeeCompany = Utils.findRequiredViewAsType(source, R.id.tv_employee_company, "field 'tvEmployeeCompany'", TextView.class);
        target.tvEmployeeWork = Utils.findRequiredViewAsType(source, R.id.tv_employee_work, "field 'tvEmployeeWork'", TextView.class);
        target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
        target.tvEmployeeDate = Utils.findRequiredViewAsType(source, R.id.tv_employee_date, "field 'tvEmployeeDate'", TextView.class);
        target.tvEmployeeIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_id_number, "field 'tvEmployeeIdNumber'", TextView.class);
        // ivPersonalHead must be a CircleImageView from this app's views package.
        target.ivPersonalHead = Utils.findRequiredViewAsType(source, R.id.iv_personal_head, "field 'ivPersonalHead'", CircleImageView.class);
        target.tvPersonalAddress = Utils.findRequiredViewAsType(source, R.id.tv_personal_address, "field 'tvPersonalAddress'", TextView.class);
        target.tvPersonalEducation = Utils.findRequiredViewAsType(source, R.id.tv_personal_education, "field 'tvPersonalEducation'", TextView.class);
        target.tvPersonalMerry = Utils.findRequiredViewAsType(source, R.id.tv_personal_merry, "field 'tvPersonalMerry'", TextView.class);
        target.tvPersonalCountry = Utils.findRequiredViewAsType(source, R.id.tv_personal_country, "field 'tvPersonalCountry'", TextView.class);
        target.tvPersonalMinzu = Utils.findRequiredViewAsType(source, R.id.tv_personal_minzu, "field 'tvPersonalMinzu'", TextView.class);
        target.tvPersonalZhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.tv_personal_zhengzhimianmao, "field 'tvPersonalZhengzhimianmao'", TextView.class);
        target.tvPersonalHukouleibie = Utils.findRequiredViewAsType(source, R.id.tv_personal_hukouleibie, "field 'tvPersonalHukouleibie'", TextView.class);
        target.tvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
        // The remaining personal and relation fields are declared EditText rather than TextView,
        // and the layout views must match that class.
        target.etPersonalEmail = Utils.findRequiredViewAsType(source, R.id.et_personal_email, "field 'etPersonalEmail'", EditText.class);
        target.etPersonalLianxiren = Utils.findRequiredViewAsType(source, R.id.et_personal_lianxiren, "field 'etPersonalLianxiren'", EditText.class);
        target.etPersonalLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_personal_lianxidianhua, "field 'etPersonalLianxidianhua'", EditText.class);
        target.etPersonalAddress = Utils.findRequiredViewAsType(source, R.id.et_personal_address, "field 'etPersonalAddress'", EditText.class);
        target.etRalationName = Utils.findRequiredViewAsType(source, R.id.et_ralation_name, "field 'etRalationName'", EditText.class);
        target.etRalationRalation = Utils.findRequiredViewAsType(source, R.id.et_ralation_ralation, "field 'etRalationRalation'", EditText.class);
        target.etRalationPhone = Utils.findRequiredViewAsType(source, R.id.et_ralation_phone, "field 'etRalationPhone'", EditText.class);
        target.etRalationAddress = Utils.findRequiredViewAsType(source, R.id.et_ralation_address, "field 'etRalationAddress'", EditText.class);
        // toolbar is checked against the androidx Toolbar class, so a framework
        // android.widget.Toolbar under this id fails the type check.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        EmployeeEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw instead of running
        // again on state that is already nulled.
        this.target = null;

        // Nulls every field the constructor set, all 46, so the activity holds no bound views
        // after unbind.
        target.layZhengjian = null;
        target.layHukou = null;
        target.layXueli = null;
        target.layHunyin = null;
        target.layGuoji = null;
        target.layMinzu = null;
        target.layZhengzhi = null;
        target.layLeixing = null;
        target.layAddSocietyRelation = null;
        target.layShowView = null;
        target.personalRelation = null;
        target.gridCard = null;
        target.layOpen = null;
        target.tvOpen = null;
        target.laySave = null;
        target.societyView = null;
        target.layDelete = null;
        target.viewLine = null;
        target.layMark = null;
        target.tvEmployeeName = null;
        target.tvSex = null;
        target.tvEmployeeDepartment = null;
        target.tvEmployeePosition = null;
        target.tvEmployeeCompany = null;
        target.tvEmployeeWork = null;
        target.tvEmployeeNumber = null;
        target.tvEmployeeDate = null;
        target.tvEmployeeIdNumber = null;
        target.ivPersonalHead = null;
        target.tvPersonalAddress = null;
        target.tvPersonalEducation = null;
        target.tvPersonalMerry = null;
        target.tvPersonalCountry = null;
        target.tvPersonalMinzu = null;
        target.tvPersonalZhengzhimianmao = null;
        target.tvPersonalHukouleibie = null;
        target.tvPersonalPhone = null;
        target.etPersonalEmail = null;
        target.etPersonalLianxiren = null;
        target.etPersonalLianxidianhua = null;
        target.etPersonalAddress = null;
        target.etRalationName = null;
        target.etRalationRalation = null;
        target.etRalationPhone = null;
        target.etRalationAddress = null;
        target.mToolbar = null;

        // Listeners are removed after the fields are nulled, through the retained views; each call
        // drops the activity reference captured by the anonymous listener, then the retained
        // reference is cleared too.
        layZhengjianBoundView.setOnClickListener(null);
        layZhengjianBoundView = null;
        layHukouBoundView.setOnClickListener(null);
        layHukouBoundView = null;
        layXueliBoundView.setOnClickListener(null);
        layXueliBoundView = null;
        layHunyinBoundView.setOnClickListener(null);
        layHunyinBoundView = null;
        layGuojiBoundView.setOnClickListener(null);
        layGuojiBoundView = null;
        layMinzuBoundView.setOnClickListener(null);
        layMinzuBoundView = null;
        layZhengzhiBoundView.setOnClickListener(null);
        layZhengzhiBoundView = null;
        layLeixingBoundView.setOnClickListener(null);
        layLeixingBoundView = null;
        layOpenBoundView.setOnClickListener(null);
        layOpenBoundView = null;
        laySaveBoundView.setOnClickListener(null);
        laySaveBoundView = null;
        layDeleteBoundView.setOnClickListener(null);
        layDeleteBoundView = null;
        layMarkBoundView.setOnClickListener(null);
        layMarkBoundView = null;
    }
}
