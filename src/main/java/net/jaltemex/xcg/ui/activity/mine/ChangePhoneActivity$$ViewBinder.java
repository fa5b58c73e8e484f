/*
 * Wires the shared phone-verification layout to ChangePhoneActivity: bind resolves twelve views by
 * id into the target's fields and gives four of them, the get-code text, the submit button and the
 * two eye icons, a click listener that forwards to the target's onClick. Every lookup is required,
 * so the layout must contain the password section and the divider even in the mode that hides or
 * ignores them. unbind nulls the same twelve fields.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

public class ChangePhoneActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
        target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
        // The get-code text works as a button; debouncing drops a second tap that arrives before
        // the main thread re-enables the listener.
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_change_phone, "field 'btnChangePhone' and method 'onClick'");
        target.btnChangePhone = finder.castView(view, R.id.btn_change_phone, "field 'btnChangePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        // Stored without a cast because the field is declared as a plain View and only its
        // visibility is changed.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.et_new_pas, "field 'etNewPas'");
        target.etNewPas = finder.castView(view, R.id.et_new_pas, "field 'etNewPas'");
        view = finder.findRequiredView(source, R.id.iv_pas, "field 'ivPas' and method 'onClick'");
        target.ivPas = finder.castView(view, R.id.iv_pas, "field 'ivPas'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_new_pas2, "field 'etNewPas2'");
        target.etNewPas2 = finder.castView(view, R.id.et_new_pas2, "field 'etNewPas2'");
        view = finder.findRequiredView(source, R.id.iv_pas2, "field 'ivPas2' and method 'onClick'");
        target.ivPas2 = finder.castView(view, R.id.iv_pas2, "field 'ivPas2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity makes this container visible only outside the change-phone mode.
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    }

    /**
     * Reached through ButterKnife.unbind in onDestroy; after it runs tvGetCode is null, so the
     * activity also clears pending handler messages in the same onDestroy.
     */
    @Override
    public void unbind(T target) {
        target.actionBar = null;
        target.etPhone = null;
        target.etPhoneCode = null;
        target.tvGetCode = null;
        target.btnChangePhone = null;
        target.tvType = null;
        target.viewLine = null;
        target.etNewPas = null;
        target.ivPas = null;
        target.etNewPas2 = null;
        target.ivPas2 = null;
        target.llBottom = null;
    }
}
