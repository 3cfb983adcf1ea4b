package dream.villa.vampire.photo.activity;

/**
 * Both callbacks return false, so Glide keeps its default handling of failures and finished loads.
 */
class CreationViewImageListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {

	final CreationViewActivity.Fragment_comman fragment;

	CreationViewImageListener(
			CreationViewActivity.Fragment_comman fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean a(Exception e, String model,
			com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFirstResource) {
		return false;
	}

	// Clears the previous bitmap once the new image is ready; Glide still sets the image itself
	@Override
	public boolean a(com.bumptech.glide.load.resource.b.b resource, String model,
			com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFromMemoryCache,
			boolean isFirstResource) {

		fragment.imageView.setImageBitmap(null);
		return false;
	}
}
