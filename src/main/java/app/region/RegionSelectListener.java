package app.region;

/**
 * Implemented by the activity that hosts RegionFragment.
 */
public interface RegionSelectListener {
}
