// Stand-in for the mv2m MVVM library's ViewModel (not served by any registry; written from its
// callers here): holds the screen's argument, its model (made by createModel() unless one was saved)
// and, while attached, the ActivityHolder and Activity of its view.
package it.mvvm.core;

import android.app.Activity;
import android.os.Parcelable;

public abstract class ViewModel<A, M extends Parcelable> {

    protected M model;
    protected A argument;
    protected ActivityHolder activityHolder;
    protected Activity activity;

    protected abstract M createModel();

    /** Called by the view when it is created: the argument it was started with and its saved model, if any. */
    @SuppressWarnings("unchecked")
    public void init(Object argument, Parcelable savedModel) {
        this.argument = (A) argument;
        this.model = savedModel != null ? (M) savedModel : createModel();
    }

    public void attach(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
        this.activity = activityHolder.getActivity();
    }

    public void detach() {
        this.activityHolder = null;
        this.activity = null;
    }

    /** Called each time the view is resumed. */
    public void resume() {
    }

    /** Called when the view is destroyed. */
    public void destroy() {
    }

    public A getArgument() {
        return argument;
    }

    public M getModel() {
        return model;
    }
}
