/*
 * Declares no state or behaviour, only a no-argument constructor.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

class AdsPlaceholder {
    AdsPlaceholder() {
    }
}
