/*
 * Loads a native library when the class is first used and exposes two native methods that return
 * strings.
 */
package dream.villa.vampire.photo.MitUtils;

import android.content.Context;

public class LoadMakSekure {
	
	static {
        // Runs once per class load; if the library cannot be loaded, an UnsatisfiedLinkError is
        // thrown at class initialization.
        System.loadLibrary("MakSekure");
    }
	
	Context context;
	public LoadMakSekure(Context context) {
		this.context = context;
	}

	   public native String xsdjzfrop();
	   /**
	    * Provides the base address that AdsGridDialog appends endpoint file names to.
	    */
	   public native String MitAdsService();

}
