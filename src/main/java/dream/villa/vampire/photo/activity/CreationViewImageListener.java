/*
 * Glide callback for the viewer fragment's image load. Both methods return false, so Glide keeps
 * its default handling: on failure it passes the error to the target, and on success it sets the
 * loaded drawable itself.
 */
package dream.villa.vampire.photo.activity;

class CreationViewImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

	final CreationViewActivity.Fragment_comman fragment;

	CreationViewImageListener(
			CreationViewActivity.Fragment_comman fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onException(Exception e, String model,
			com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
		// No custom failure handling here, so Glide's default error handling applies.
		return false;
	}

	// Clears the previous bitmap once the new image is ready; Glide still sets the image itself
	@Override
	public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
			com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache,
			boolean isFirstResource) {

		fragment.imageView.setImageBitmap(null);
		return false;
	}
}
