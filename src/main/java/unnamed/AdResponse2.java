package unnamed;

import java.util.List;

/**
 * An ad response as the SDK reads it: the ad's identity, product, type, titles and snaps.
 */
public abstract class AdResponse2 {
    public abstract String getAdIdentifier();

    public abstract String getAdTitle();

    public abstract AdProduct getAdProductInfo();

    public abstract AdProduct getAdProduct();

    public abstract List<String> getCreativeNames();

    public abstract List<ShareKind> getAdSnapTypes();

    public abstract ShareKind getAdRenderDataType();

    public abstract List<Long> getCreationTimestamps();

    public abstract String getAdRenderDataName();

    public abstract boolean isNoFill();

    /** The kind of ad: NO_FILL when there is none. */
    public ShareKind getFillStatus() {
        // No fill wins over the render data type, so a no-fill response reports NO_FILL whatever
        // type it carries.
        return isNoFill() ? ShareKind.NO_FILL : getAdRenderDataType();
    }

    /** One item per snap of the ad. */
    public List<ShareKind> getItems() {
        return getAdSnapTypes();
    }

    /** The type that the ad's metrics name it by. */
    public String getAdType() {
        // String.valueOf turns a null type into the text "null" instead of throwing.
        return String.valueOf(getAdRenderDataType());
    }

    /** Whether the serve item id held beside the response wins over the response's own. */
    public boolean useLocalServeItemId() {
        // Always true here. A subclass can override it to prefer the response's own id from
        // getServeItemId.
        return true;
    }

    public String getServeItemId() {
        return getAdIdentifier();
    }
}
