/*
 * Stateless Func2 shared as one instance; DiscoveryPresenter's first-load zip uses it to keep the
 * list and drop the timer tick through passList.
 */
package it.ixdevex.selectedbytim.discovery;

import java.util.List;

import rx.functions.Func2;

final class PassThroughCombiner implements Func2 {

    private static final PassThroughCombiner INSTANCE = new PassThroughCombiner();

    private PassThroughCombiner() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object timerValue) {
        return DiscoveryPresenter.passList((List) list, (Long) timerValue);
    }
}
