package com.instabug.bug.view.reporting;

import android.view.View;
import android.widget.EditText;

import bug.reporting.ui.ReportPresenter;

import com.instabug.bug.R;

import toolbar.ToolbarFragment;

/**
 * A report screen (written from its subclasses' calls), in the SDK's toolbar fragment: the presenter (createPresenter)
 * gives its title and the comment field's hint; the toolbar's right button sends the comment through the presenter
 * and closes the screen, the left one closes it.
 */
public abstract class BaseReportingFragment extends ToolbarFragment<ReportPresenter> implements j0_2 {
    public EditText messageField;

    public abstract String getMessageHint();

    public abstract String getTitle();

    public abstract ReportPresenter createPresenter();

    public abstract int getSendButtonDescription();

    public abstract int getCloseButtonDescription();

    @Override
    public String v() {
        return getMessageHint();
    }

    @Override
    public String k() {
        return getTitle();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ibg_bug_report_content;
    }

    @Override
    public void onContentReady(View view) {
        presenter = createPresenter();
        messageField = (EditText) findContentView(R.id.instabug_edit_text_message);
        messageField.setHint(((ReportPresenter) presenter).D());
        findContentView(R.id.instabug_btn_toolbar_right).setContentDescription(getLocalizedString(getSendButtonDescription()));
        findContentView(R.id.instabug_btn_toolbar_left).setContentDescription(getLocalizedString(getCloseButtonDescription()));
    }

    @Override
    public String getTitleText() {
        return ((ReportPresenter) presenter).B();
    }

    /** The right button: the comment goes with the report in progress, and the screen closes. */
    @Override
    public void onBackButtonClicked() {
        ((ReportPresenter) presenter).send(messageField.getText().toString());
        finishActivity();
    }
}
