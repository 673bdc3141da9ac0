package androidx.databinding;

/**
 * The module's mapper, as the data binding compiler generates it: DataBindingUtil asks this
 * class, and it asks the app's mapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannetix.ehu.servicestation.DataBinderMapperImpl());
    }
}
