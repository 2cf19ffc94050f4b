// Stand-in for Google Play services' tagmanager.ContainerHolder (play-services-tagmanager, not
// served by any registry): holds the container read from the default container resource;
// refresh() reads it again and tells the ContainerAvailableListener.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ContainerHolder {

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final Context context;
    private final String containerId;
    private final int resourceId;
    private Container container;
    private Status status;
    private ContainerAvailableListener listener;

    ContainerHolder(Context context, String containerId, int resourceId) {
        this.context = context;
        this.containerId = containerId;
        this.resourceId = resourceId;
        load();
    }

    private synchronized void load() {
        try {
            InputStream in = context.getResources().openRawResource(resourceId);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                container = new Container(new JSONObject(out.toString("UTF-8")));
                status = new Status(0, null);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            status = new Status(8, "Cannot load the default container " + containerId + ": " + e);
        }
    }

    public synchronized Status getStatus() {
        return status;
    }

    public synchronized Container getContainer() {
        return container;
    }

    /**
     * This stub's refresh only reads the bundled raw resource again, synchronously on the calling
     * thread; the real ContainerHolder asks the Tag Manager servers for a newer container.
     */
    public void refresh() {
        load();
        final ContainerAvailableListener current;
        synchronized (this) {
            current = status.isSuccess() ? listener : null;
        }
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The version passed here is always "default", whereas the real
                    // ContainerHolder passes the version of the container that became available.
                    current.onContainerAvailable(ContainerHolder.this, "default");
                }
            });
        }
    }

    public synchronized void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }
}
