/*
 * Holds five values as a value object: equality, hashing and the text form all cover every field.
 * Through ItemsHolder, the icon rendition is its only exposed item. Values are stored as given,
 * with no checks or copies.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AppInstall implements ItemsHolder {
    public final String packageId;
    public final String appTitle;
    public final Record iconRenditionInfo;
    public final PopularityInfo appPopularityInfo;
    public final Map<String, String> storeParams;

    public AppInstall(
            String packageId,
            String appTitle,
            Record iconRenditionInfo,
            PopularityInfo appPopularityInfo,
            Map<String, String> storeParams) {
        this.packageId = packageId;
        this.appTitle = appTitle;
        this.iconRenditionInfo = iconRenditionInfo;
        this.appPopularityInfo = appPopularityInfo;
        this.storeParams = storeParams;
    }

    @Override
    public List<Record> getItems() {
        // Only the icon rendition becomes an item; the popularity info and store params never
        // appear in this list.
        return SingletonListFactory.singletonList(iconRenditionInfo);
    }

    public final String getAppTitle() {
        return appTitle;
    }

    public final Record getIconRenditionInfo() {
        return iconRenditionInfo;
    }

    public final String getPackageId() {
        return packageId;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, and null or another type fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof AppInstall) {
                AppInstall that = (AppInstall) other;
                // Compares the five fields in declaration order through EqualityHelper.areEqual;
                // these are the same five fields that hashCode combines.
                if (!EqualityHelper.areEqual(packageId, that.packageId) || !EqualityHelper.areEqual(appTitle, that.appTitle) || !EqualityHelper.areEqual(iconRenditionInfo, that.iconRenditionInfo) || !EqualityHelper.areEqual(appPopularityInfo, that.appPopularityInfo) || !EqualityHelper.areEqual(storeParams, that.storeParams)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from packageId's hash, or 0 if it is null, then for each further field multiplies
        // by 31 and adds that field's hash. With every field null the result is 0.
        int result = packageId != null ? packageId.hashCode() : 0;
        result = result * 31 + (appTitle != null ? appTitle.hashCode() : 0);
        result = result * 31 + (iconRenditionInfo != null ? iconRenditionInfo.hashCode() : 0);
        result = result * 31 + (appPopularityInfo != null ? appPopularityInfo.hashCode() : 0);
        return result * 31 + (storeParams != null ? storeParams.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, and null fields print as null.
        return "AppInstall(packageId=" + packageId + ", appTitle=" + appTitle + ", iconRenditionInfo=" + iconRenditionInfo + ", appPopularityInfo=" + appPopularityInfo + ", storeParams=" + storeParams + ")";
    }
}
