// Stand-in for the mv2m MVVM library's ArgumentManager (not served by any registry; written from its
// callers here): passes a screen's argument (Parcelable or Serializable) in an Intent extra or a
// Fragment's arguments Bundle under one key.
package it.mvvm.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public final class ArgumentManager {

    public static final String ARGUMENT = "it.mvvm.core.ARGUMENT";

    private ArgumentManager() {
    }

    public static void writeArgument(Intent intent, Object argument) {
        Bundle bundle = new Bundle();
        writeArgument(bundle, argument);
        intent.putExtras(bundle);
    }

    public static void writeArgument(Bundle bundle, Object argument) {
        if (argument == null) {
            return;
        } else if (argument instanceof Parcelable) {
            bundle.putParcelable(ARGUMENT, (Parcelable) argument);
        } else if (argument instanceof Serializable) {
            bundle.putSerializable(ARGUMENT, (Serializable) argument);
        } else {
            throw new IllegalArgumentException("Argument must be Parcelable or Serializable: " + argument.getClass().getName());
        }
    }

    /** The argument written into bundle, or null when there is none. */
    public static Object readArgument(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(ArgumentManager.class.getClassLoader());
        return bundle.get(ARGUMENT);
    }

    public static <F extends Fragment> F instantiateFragment(Activity activity, Class<F> fragmentClass, Object argument) {
        Bundle arguments = new Bundle();
        writeArgument(arguments, argument);
        return fragmentClass.cast(Fragment.instantiate(activity, fragmentClass.getName(), arguments));
    }

    public static Intent createIntent(Context context, Class<? extends Activity> activityClass, Object argument) {
        Intent intent = new Intent(context, activityClass);
        writeArgument(intent, argument);
        return intent;
    }
}
