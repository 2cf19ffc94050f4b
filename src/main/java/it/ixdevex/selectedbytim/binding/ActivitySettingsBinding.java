/*
 * Binds a settings layout to a SettingsViewModel, a label string and an enabled flag. The
 * constructor maps the layout's views into fields and marks everything dirty. setSettings,
 * setLabel and setEnabled, or setVariable by id, each store a value, set one dirty bit and
 * schedule a rebind. executeBindings reads and clears those bits and refreshes only the view
 * groups whose inputs changed: click handlers and texts from the view model, visibility from the
 * enabled flag, the version text from the label, and the radio group's checked value from the
 * model's push frequency. That push frequency is an observable watched in slot 0, so its own
 * changes also arrive as a dirty bit through onFieldChange.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dallero.wallkit.core.ObservableString;
import com.dallero.wallkit.core.settings.SettingsModel;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.settings.SettingsViewModel;

public class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to binding-array indexes 18 to 21; these four views are located
        // by id, not by binding index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.notifications_container, 19);
        sViewsWithIds.put(R.id.radio_on, 20);
        sViewsWithIds.put(R.id.radio_off, 21);
    }

    /**
     * notificationsContainer, radioOff, radioOn and toolbar are never touched by executeBindings;
     * radioGroup gets its checked value there.
     */
    public final LinearLayout notificationsContainer;
    public final RadioButton radioOff;
    public final RadioButton radioOn;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    private final LinearLayout mRoot;
    private final Button mTestNotificationButton;
    private final Button mSendPushButton;
    private final Button mRefreshButton;
    private final TextView mDebugInfoText;
    private final TextView mPushStatusText;
    private final TextView mWidgetsTitle;
    private final TextView mWidgetInfoText;
    private final LinearLayout mPrivacyRow;
    private final LinearLayout mTermsRow;
    private final LinearLayout mSiteRow;
    private final TextView mVersionText;
    private final View mDivider;
    private final TextView mLayoutPreviewsTitle;
    private final LinearLayout mLayoutPreviewsRow;
    private final Button mFirstLayoutButton;
    private final Button mSecondLayoutButton;
    /**
     * Last values handed to the setters; the views reflect them only after executeBindings runs.
     */
    private SettingsViewModel mSettings;
    private String mLabel;
    private boolean mEnabled;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Handler objects are created on first use in executeBindings and kept across passes, each
     * re-pointed at the current view model through withSettings.
     */
    private SettingsLinkHandler mLinkHandler;
    private SettingsSwitchHandler mSwitchHandler;
    private SettingsButtonHandler mButtonHandler;
    private SettingsActionHandler mActionHandler;
    private SettingsRowHandler mRowHandler;
    private SettingsTextFormatter mTextFormatter;
    private SettingsIconHandler mIconHandler;
    private SettingsRadioHandler mRadioHandler;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot; slot 0 holds the push frequency observable
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        // Fills a 22-entry array: indexes 18 to 21 come from the id map above, the other indexes
        // from the layout's binding markers.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        mRoot = (LinearLayout) bindings[0];
        // Tags are cleared only on views located by binding index; the four id-found views are
        // left as they are.
        mRoot.setTag(null);
        mTestNotificationButton = (Button) bindings[10];
        mTestNotificationButton.setTag(null);
        mSendPushButton = (Button) bindings[11];
        mSendPushButton.setTag(null);
        mRefreshButton = (Button) bindings[12];
        mRefreshButton.setTag(null);
        mDebugInfoText = (TextView) bindings[13];
        mDebugInfoText.setTag(null);
        mPushStatusText = (TextView) bindings[14];
        mPushStatusText.setTag(null);
        mWidgetsTitle = (TextView) bindings[15];
        mWidgetsTitle.setTag(null);
        mWidgetInfoText = (TextView) bindings[16];
        mWidgetInfoText.setTag(null);
        mPrivacyRow = (LinearLayout) bindings[17];
        mPrivacyRow.setTag(null);
        mTermsRow = (LinearLayout) bindings[2];
        mTermsRow.setTag(null);
        mSiteRow = (LinearLayout) bindings[3];
        mSiteRow.setTag(null);
        mVersionText = (TextView) bindings[4];
        mVersionText.setTag(null);
        mDivider = (View) bindings[5];
        mDivider.setTag(null);
        mLayoutPreviewsTitle = (TextView) bindings[6];
        mLayoutPreviewsTitle.setTag(null);
        mLayoutPreviewsRow = (LinearLayout) bindings[7];
        mLayoutPreviewsRow.setTag(null);
        mFirstLayoutButton = (Button) bindings[8];
        mFirstLayoutButton.setTag(null);
        mSecondLayoutButton = (Button) bindings[9];
        mSecondLayoutButton.setTag(null);
        notificationsContainer = (LinearLayout) bindings[19];
        radioOff = (RadioButton) bindings[21];
        radioOn = (RadioButton) bindings[20];
        radioGroup = (RadioGroup) bindings[1];
        radioGroup.setTag(null);
        toolbar = (Toolbar) bindings[18];
        // setRootTag links the root view back to this binding, and invalidateAll then makes the
        // first pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is refused with a RuntimeException instead
        // of being mapped as the wrong layout.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone passes every mask tested in executeBindings
            // (0x13, 0x12, 0x18, 0x14), so one bit stands for all inputs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from an observable change, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6, 3 and 7 route to the typed setters; any other id returns false so the caller
        // knows the variable is not part of this layout. Id 3 needs a non-null Boolean, since it
        // is unboxed for setEnabled.
        boolean handled = true;
        switch (variableId) {
            case 6:
                setLabel((String) variable);
                break;
            case 3:
                setEnabled((Boolean) variable);
                break;
            case 7:
                setSettings((SettingsViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setSettings(SettingsViewModel Settings) {
        // Each setter stores its value, sets its bit under the lock, notifies listeners of the
        // property id and schedules a rebind. Views change only when executeBindings runs. Here
        // bit 0x2 drives handlers, texts and the radio group.
        mSettings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        // Bit 0x4 reaches only the version text.
        mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setEnabled(boolean Enabled) {
        // Bit 0x8 reaches only the visibility block.
        mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; a change reported for any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePushFrequency((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePushFrequency(ObservableString PushFrequency, int fieldId) {
        // Field id 0 means the whole value changed. It sets 0x1, which passes only the 0x13 masks:
        // the push frequency is re-read and the radio group rechecked, while handlers and texts
        // are left alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsViewModel Settings = mSettings;
        String label = mLabel;
        SettingsLinkHandler linkHandler = null;
        String widgetInfo = null;
        boolean enabled = mEnabled;
        SettingsSwitchHandler switchHandler = null;
        String pushStatusText = null;
        SettingsRadioHandler radioHandler;
        SettingsTextFormatter textFormatter;
        SettingsRowHandler rowHandler;
        SettingsActionHandler actionHandler;
        SettingsButtonHandler buttonHandler;

        SettingsIconHandler iconHandler;
        String debugInfo;
        ObservableString pushFrequency = null;

        // flag bits: 0x1 model value, 0x2 settings, 0x4 label, 0x8 enabled, 0x10 everything
        if ((0x13L & dirtyFlags) != 0) {

            // Handlers and texts are rebuilt only when the view model itself changed or everything
            // is dirty. A bare push-frequency change lands in the else branch, and its nulls go
            // unused because the 0x12 setter block is skipped as well.
            if ((0x12L & dirtyFlags) != 0) {

                // With a null view model every handler and text stays null, and the 0x12 block
                // below then pushes those nulls onto the views.
                if (Settings != null) {
                    // Each handler is created once, then rebound to the current view model on
                    // every pass that gets here.
                    if (mLinkHandler == null) {
                        mLinkHandler = new SettingsLinkHandler();
                    }
                    linkHandler = mLinkHandler.withSettings(Settings);
                    if (mSwitchHandler == null) {
                        mSwitchHandler = new SettingsSwitchHandler();
                    }
                    switchHandler = mSwitchHandler.withSettings(Settings);
                    widgetInfo = Settings.getWidgetInfo();
                    debugInfo = Settings.getDebugInfo();
                    if (mButtonHandler == null) {
                        mButtonHandler = new SettingsButtonHandler();
                    }
                    buttonHandler = mButtonHandler.withSettings(Settings);
                    if (mActionHandler == null) {
                        mActionHandler = new SettingsActionHandler();
                    }
                    actionHandler = mActionHandler.withSettings(Settings);
                    if (mRowHandler == null) {
                        mRowHandler = new SettingsRowHandler();
                    }
                    rowHandler = mRowHandler.withSettings(Settings);
                    if (mTextFormatter == null) {
                        mTextFormatter = new SettingsTextFormatter();
                    }
                    textFormatter = mTextFormatter.withSettings(Settings);
                    if (mIconHandler == null) {
                        mIconHandler = new SettingsIconHandler();
                    }
                    iconHandler = mIconHandler.withSettings(Settings);

                    if (mRadioHandler == null) {
                        mRadioHandler = new SettingsRadioHandler();
                    }
                    radioHandler = mRadioHandler.withSettings(Settings);

                    pushStatusText = Settings.getPushStatusText();
                } else {
                    debugInfo = null;
                    buttonHandler = null;
                    actionHandler = null;
                    rowHandler = null;
                    textFormatter = null;
                    iconHandler = null;
                    radioHandler = null;
                }
            } else {
                debugInfo = null;
                buttonHandler = null;
                actionHandler = null;
                rowHandler = null;
                textFormatter = null;
                iconHandler = null;
                radioHandler = null;
            }

            // The model chain is walked on every 0x13 pass, including 0x1 alone, because that bit
            // means the observable's value changed and must be read again.
            SettingsModel model = null;
            if (Settings != null) {
                model = (SettingsModel) Settings.getModel();
            }
            if (model != null) {
                pushFrequency = model.getPushFrequency();
            }
            // Registers slot 0 on the current observable, which is null when the view model or
            // model is missing, so that later changes to it reach onFieldChange.
            updateRegistration(0, pushFrequency);

        } else {
            debugInfo = null;
            buttonHandler = null;
            actionHandler = null;
            rowHandler = null;
            textFormatter = null;
            iconHandler = null;
            radioHandler = null;
        }

        if ((0x12L & dirtyFlags) != 0) {
            // This runs under the same 0x12 mask that produced these handlers and texts, so each
            // value set here was computed in this pass.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mTestNotificationButton, radioHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSendPushButton, actionHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mRefreshButton, buttonHandler);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDebugInfoText, debugInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPushStatusText, pushStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mWidgetInfoText, widgetInfo);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mPrivacyRow, textFormatter);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mTermsRow, iconHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSiteRow, linkHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mFirstLayoutButton, rowHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSecondLayoutButton, switchHandler);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // Seven views follow the enabled flag. For example, setEnabled(false) alone gives
            // flags 0x8, which passes only this 0x18 mask, so just these seven setVisible calls
            // run, each with false.
            com.dallero.wallkit.BindingAdapters.setVisible(this.mDebugInfoText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mPushStatusText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mWidgetsTitle, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mWidgetInfoText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mDivider, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mLayoutPreviewsTitle, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mLayoutPreviewsRow, enabled);
        }
        if ((0x14L & dirtyFlags) != 0) {
            // Only the version text depends on the label. For example, setLabel alone gives flags
            // 0x4, which passes 0x14 but fails 0x13, 0x12 and 0x18, so no other view is touched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVersionText, label);
        }
        if ((dirtyFlags & 0x13) != 0) {
            // Uses the pushFrequency read above under the same 0x13 mask, so it is this pass's
            // value; it is null when the model chain is incomplete.
            com.dallero.wallkit.BindingAdapters.setCheckedValue(this.radioGroup, pushFrequency);

        }
    }

}
