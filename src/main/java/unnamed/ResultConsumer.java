/*
 * Consumer of an AdResult. Only when its flag is set, it logs the result through the AdResolver,
 * first as a multi-auction response and then as a prefetch response.
 */
package unnamed;

import java.util.List;

public final class ResultConsumer<T> implements ValueConsumer<AdResult> {

    public final AdResolver owner;
    public final boolean flag;
    public final List firstList;
    public final List secondList;

    public ResultConsumer(AdResolver owner, boolean flag, List firstList, List secondList) {
        this.owner = owner;
        this.flag = flag;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(AdResult result) {
        if (flag) {
            owner.logMultiAuctionResponse(firstList, result);
            owner.logPrefetchResponse(firstList, result, this.secondList);
        }
    }

}
