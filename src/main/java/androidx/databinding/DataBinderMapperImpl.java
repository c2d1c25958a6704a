package androidx.databinding;

/** App-level mapper that DataBindingUtil instantiates by name; the data-binding compiler generates it into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper so lookups for its four layouts go through the merged
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ixnedex.weather.DataBinderMapperImpl());
    }
}
