package com.dallero.wallkit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.v;
import android.support.v7.a.w;
import android.view.MenuItem;

import com.dallero.resources.Layout;
import com.dallero.resources.ViewIds;

import it.a.a.c_2;
import it.a.a.d_2;
import it.a.a.g;

/**
 * Hosts a single fragment whose class name is carried in the launching Intent's "viewClass" extra.
 */
public class SingleFragmentActivity extends w {

    public static Intent withViewClass(Intent intent, Class<?> viewClass) {
        return withViewClassName(intent, viewClass.getName());
    }

    /**
     * The key must match the one getViewClassName reads, or the fragment class cannot be found.
     */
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
     * The bounds require viewClass to be parameterised with a type whose first parameter is ARG,
     * so an argument of the wrong type fails to compile.
     */
    public static <ARG, VM extends d_2<ARG, ?>, F extends g<? extends VM>> Intent createArgumentIntent(Context context, Class<F> viewClass, ARG argument) {
        Intent intent = createIntent(context, viewClass);
        c_2.a(intent, argument);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(Layout.single_fragment);
        // Only a fresh start creates the fragment. After recreation the fragment manager restores
        // the existing one, and adding another would duplicate it.
        if (savedInstanceState == null) {
            v fragment = this.createFragment();
            this.getSupportFragmentManager().a().a(ViewIds.single_fragment_root, fragment, fragment.getClass().getName()).a();
        }

    }

    protected v createFragment() {
        v fragment = v.a(this, this.getViewClassName());
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // A copy of all extras is passed, including "viewClass", so the fragment never holds
            // the Intent's own Bundle.
            fragment.g(new Bundle(extras));
        }

        return fragment;
    }

    protected String getViewClassName() {
        return this.getIntent().getStringExtra("viewClass");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // The Up button finishes this activity, playing any shared-element transition, instead of
        // navigating to a parent.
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
        super.attachBaseContext(f.a.a.a.c_2.a(c));
    }
}
