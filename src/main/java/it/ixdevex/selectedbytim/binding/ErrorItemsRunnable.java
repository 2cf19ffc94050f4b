package it.ixdevex.selectedbytim.binding;

/**
 * Click action that calls reload() on the items it was last given. withItems returns null for null
 * items.
 */
public class ErrorItemsRunnable implements Runnable {
    private com.dallero.recyclerbinding.LoadableModel items;

    public ErrorItemsRunnable withItems(com.dallero.recyclerbinding.LoadableModel items) {
        this.items = items;
        return items == null ? null : this;
    }

    @Override
    public void run() {
        items.reload();
    }
}
