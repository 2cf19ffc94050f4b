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

/**
 * Binds the settings layout to a SettingsViewModel, a label string and an enabled flag. The
 * model's notifications string is also observed and feeds the radio group.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 18 to 21 of the 22-slot array; the tagged views fill
        // slots 0 to 17.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.notifications_container, 19);
        sViewsWithIds.put(R.id.radio_on, 20);
        sViewsWithIds.put(R.id.radio_off, 21);
    }

    public final LinearLayout notificationsContainer;
    public final RadioButton radioOff;
    public final RadioButton radioOn;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    private final LinearLayout mRoot;
    private final Button mNotificationsButton;
    private final Button mSecondButton;
    private final Button mThirdButton;
    private final TextView mFirstText;
    private final TextView mSecondText;
    private final TextView mThirdText;
    private final TextView mFourthText;
    private final LinearLayout mFirstRow;
    private final LinearLayout mSecondRow;
    private final LinearLayout mThirdRow;
    private final TextView mHeaderText;
    private final View mDivider;
    private final TextView mFooterText;
    private final LinearLayout mFooterRow;
    private final Button mPrimaryButton;
    private final Button mSecondaryButton;
    private SettingsViewModel mSettings;
    private String mLabel;
    private boolean mEnabled;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    private SettingsLinkHandler mLinkHandler;
    private SettingsSwitchHandler mSwitchHandler;
    private SettingsButtonHandler mButtonHandler;
    private SettingsActionHandler mActionHandler;
    private SettingsRowHandler mRowHandler;
    private SettingsTextFormatter mTextFormatter;
    private SettingsIconHandler mIconHandler;
    private SettingsRadioHandler mRadioHandler;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot (local field id 0), which holds the model's notifications string.
        super(bindingComponent, root, 1);
        // The count must exceed the highest slot index, 21, or the id-mapped views have no place.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        mRoot = (LinearLayout) bindings[0];
        // Each view is held once mapped, and its layout tag is cleared.
        mRoot.setTag(null);
        mNotificationsButton = (Button) bindings[10];
        mNotificationsButton.setTag(null);
        mSecondButton = (Button) bindings[11];
        mSecondButton.setTag(null);
        mThirdButton = (Button) bindings[12];
        mThirdButton.setTag(null);
        mFirstText = (TextView) bindings[13];
        mFirstText.setTag(null);
        mSecondText = (TextView) bindings[14];
        mSecondText.setTag(null);
        mThirdText = (TextView) bindings[15];
        mThirdText.setTag(null);
        mFourthText = (TextView) bindings[16];
        mFourthText.setTag(null);
        mFirstRow = (LinearLayout) bindings[17];
        mFirstRow.setTag(null);
        mSecondRow = (LinearLayout) bindings[2];
        mSecondRow.setTag(null);
        mThirdRow = (LinearLayout) bindings[3];
        mThirdRow.setTag(null);
        mHeaderText = (TextView) bindings[4];
        mHeaderText.setTag(null);
        mDivider = (View) bindings[5];
        mDivider.setTag(null);
        mFooterText = (TextView) bindings[6];
        mFooterText.setTag(null);
        mFooterRow = (LinearLayout) bindings[7];
        mFooterRow.setTag(null);
        mPrimaryButton = (Button) bindings[8];
        mPrimaryButton.setTag(null);
        mSecondaryButton = (Button) bindings[9];
        mSecondaryButton.setTag(null);
        // Views reached only by id keep their tags.
        notificationsContainer = (LinearLayout) bindings[19];
        radioOff = (RadioButton) bindings[21];
        radioOn = (RadioButton) bindings[20];
        radioGroup = (RadioGroup) bindings[1];
        radioGroup.setTag(null);
        toolbar = (Toolbar) bindings[18];
        setRootTag(root);
        // Schedules the first full bind; the views show no data until it runs.
        invalidateAll();
    }

    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone makes every block of executeBindings run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and listeners use to set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Ids 6, 3 and 7 are the label, enabled and settings variables; any other id returns
            // false.
            case 6:
                setLabel((String) variable);
                break;
            case 3:
                // A null value fails on unboxing.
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
        // The field is written before its bit is set; executeBindings reads it only after taking
        // the bits.
        mSettings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setEnabled(boolean Enabled) {
        mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabel((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty; any other id returns false.
     */
    private boolean onChangeLabel(ObservableString Label, int fieldId) {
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
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so changes made during the bind stay
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsViewModel Settings = mSettings;
        String label = mLabel;
        SettingsLinkHandler linkHandler = null;
        String resetPushSchedule = null;
        boolean enabled = mEnabled;
        SettingsSwitchHandler switchHandler = null;
        String secondText = null;
        SettingsRadioHandler radioHandler;
        SettingsTextFormatter textFormatter;
        SettingsRowHandler rowHandler;
        SettingsActionHandler actionHandler;
        SettingsButtonHandler buttonHandler;

        SettingsIconHandler iconHandler;
        String firstText;
        ObservableString observableString = null;

        // flag bits: 0x1 model value, 0x2 settings, 0x4 label, 0x8 enabled, 0x10 everything
        if ((0x13L & dirtyFlags) != 0) {

            // Handlers and texts are rebuilt only on a settings change or full rebind. A
            // notifications change alone leaves them as they are.
            if ((0x12L & dirtyFlags) != 0) {

                if (Settings != null) {
                    // Each handler object is created once and reused; each pass rebinds it to the
                    // current settings.
                    if (mLinkHandler == null) {
                        mLinkHandler = new SettingsLinkHandler();
                    }
                    linkHandler = mLinkHandler.withSettings(Settings);
                    if (mSwitchHandler == null) {
                        mSwitchHandler = new SettingsSwitchHandler();
                    }
                    switchHandler = mSwitchHandler.withSettings(Settings);
                    resetPushSchedule = Settings.resetPushSchedule();
                    firstText = Settings.getDebugInfo();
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

                    secondText = Settings.getPushStatusText();
                } else {
                    // Without settings, the block below clears every click handler and every text
                    // to null.
                    firstText = null;
                    buttonHandler = null;
                    actionHandler = null;
                    rowHandler = null;
                    textFormatter = null;
                    iconHandler = null;
                    radioHandler = null;
                }
            } else {
                // These nulls are never applied, because the 0x12 block below is skipped on this
                // path.
                firstText = null;
                buttonHandler = null;
                actionHandler = null;
                rowHandler = null;
                textFormatter = null;
                iconHandler = null;
                radioHandler = null;
            }

            // The model is reread on a notifications, settings or full pass, so the registration
            // follows the current string.
            SettingsModel model = null;
            if (Settings != null) {
                model = (SettingsModel) Settings.getModel();
            }
            if (model != null) {
                observableString = model.getPushFrequency();
            }
            // Keeps slot 0 on this string; when it is null, the earlier string is no longer
            // observed.
            updateRegistration(0, observableString);

        } else {
            // Reached only when none of 0x1, 0x2 or 0x10 is set. The radio group update below is
            // then skipped too.
            firstText = null;
            buttonHandler = null;
            actionHandler = null;
            rowHandler = null;
            textFormatter = null;
            iconHandler = null;
            radioHandler = null;
        }

        if ((0x12L & dirtyFlags) != 0) {
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mNotificationsButton, radioHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSecondButton, actionHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mThirdButton, buttonHandler);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFirstText, firstText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondText, secondText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFourthText, resetPushSchedule);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mFirstRow, textFormatter);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSecondRow, iconHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mThirdRow, linkHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mPrimaryButton, rowHandler);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.mSecondaryButton, switchHandler);
        }
        // Seven views share the enabled flag; it is applied on an enabled change or a full rebind.
        if ((0x18L & dirtyFlags) != 0) {
            com.dallero.wallkit.BindingAdapters.setVisible(this.mFirstText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mSecondText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mThirdText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mFourthText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mDivider, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mFooterText, enabled);
            com.dallero.wallkit.BindingAdapters.setVisible(this.mFooterRow, enabled);
        }
        if ((0x14L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHeaderText, label);
        }
        if ((dirtyFlags & 0x13) != 0) {
            // Runs on a notifications, settings or full pass. The string is null when settings or
            // the model is missing.
            com.dallero.wallkit.BindingAdapters.setCheckedValue(this.radioGroup, observableString);

        }
    }

}
