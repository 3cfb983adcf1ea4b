/*
 * Application subclass that stores itself in a static field when created and lazily builds one
 * Volley request queue and one image loader that share it. Requests added through either
 * addToRequestQueue overload get a tag, and cancelPendingRequests cancels by that tag.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    /**
     * Default tag, so cancelPendingRequests(TAG) cancels every request added without its own tag.
     */
    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

     /**
      * Null until onCreate runs, and stays null if the manifest names a different Application
      * class.
      */
     private static AppController instance;
     
    public static synchronized AppController getInstance() {
            return instance;
    }

    @Override
    public void onCreate() {
            super.onCreate();
            // Set only here, so getInstance returns null for any caller that runs before
            // application creation.
            instance = this;        
    }

    /**
     * Creates the queue on first use; later calls return the same queue.
     */
    public RequestQueue getRequestQueue() {
            if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getApplicationContext());
            }

            return requestQueue;
    }

    public ImageLoader getImageLoader() {
            // Called for its side effect: it guarantees requestQueue is non-null before the image
            // loader captures it.
            getRequestQueue();
            if (imageLoader == null) {
                    imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
            }
            return this.imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
            // A null or empty tag falls back to TAG.
            req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
            getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
            req.setTag(TAG);
            getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
            // Before any request has been queued there is no queue, so this does nothing.
            if (requestQueue != null) {
                    requestQueue.cancelAll(tag);
            }
    }
}
