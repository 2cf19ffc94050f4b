/*
 * Hosts one fragment whose class name arrives in the launching Intent under the "viewClass" extra.
 * The static helpers build these intents, and one of them also attaches a typed argument through
 * ArgumentManager. On a fresh start onCreate creates the named fragment, gives it a copy of the
 * intent extras as arguments and adds it to the single_fragment_root container. A home press
 * finishes the activity, and Calligraphy wraps the base context.
 */
package com.dallero.wallkit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dallero.resources.Layout;
import com.dallero.resources.ViewIds;

import it.mvvm.core.ArgumentManager;
import it.mvvm.core.ViewModel;
import it.mvvm.core.ViewModelFragment;

public class SingleFragmentActivity extends AppCompatActivity {

    public static Intent withViewClass(Intent intent, Class<?> viewClass) {
        return withViewClassName(intent, viewClass.getName());
    }

    public static Intent withViewClassName(Intent intent, String viewClassName) {
        intent.putExtra("viewClass", viewClassName);
        return intent;
    }

    public static Intent createIntent(Context context, Class<?> viewClass) {
        Intent intent = new Intent(context, SingleFragmentActivity.class);
        SingleFragmentActivity.withViewClass(intent, viewClass);
        return intent;
    }

    /**
     * The generic bounds tie the argument's type to the argument type of the fragment's ViewModel,
     * so a mismatched argument fails to compile.
     */
    public static <ARG, VM extends ViewModel<ARG, ?>, F extends ViewModelFragment<? extends VM>> Intent createArgumentIntent(Context context, Class<F> viewClass, ARG argument) {
        Intent intent = createIntent(context, viewClass);
        ArgumentManager.writeArgument(intent, argument);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(Layout.single_fragment);
        // With a saved state the fragment manager restores the earlier fragment by itself; adding
        // one here as well would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = this.createFragment();
            // Uses the fragment's class name as its tag, so the fragment can be looked up again by
            // that name.
            this.getSupportFragmentManager().beginTransaction().add(ViewIds.single_fragment_root, fragment, fragment.getClass().getName()).commit();
        }

    }

    protected Fragment createFragment() {
        Fragment fragment = Fragment.instantiate(this, this.getViewClassName());
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Gives the fragment a copy of every intent extra, viewClass included; when the intent
            // has no extras the fragment gets no arguments at all.
            fragment.setArguments(new Bundle(extras));
        }

        return fragment;
    }

    protected String getViewClassName() {
        return this.getIntent().getStringExtra("viewClass");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        if (item.getItemId() == android.R.id.home) {
            this.supportFinishAfterTransition();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    @Override
    protected void attachBaseContext(Context c) {
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(c));
    }
}
