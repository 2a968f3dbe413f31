/*
 * Maps a Boolean to a Single: loads the repository, keeps only values IsPresent accepts, and looks
 * up through a FilterTask built from this function and the Boolean.
 */
package unnamed;

import java.util.Map;

public final class FilteredLoadFunction<T, R> implements Function<Boolean, SingleSource<? extends Boolean>> {
    public final Repository source;
    public final Map lookup;

    public FilteredLoadFunction(Repository repository, Map map) {
        this.source = repository;
        this.lookup = map;
    }

    @Override
    public final SingleSource<? extends Boolean> apply(Boolean bool) {
        return Observable.wrap(Repository.load(this.source)).filter(IsPresent.INSTANCE).lookupSingle(new FilterTask(this, bool));
    }
}
