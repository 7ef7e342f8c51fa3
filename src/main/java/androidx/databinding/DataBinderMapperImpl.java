package androidx.databinding;

/** Hand-written stand-in for the class AGP generates: DataBindingUtil instantiates it by this exact name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper. A layout missing from that mapper cannot be bound through
     * DataBindingUtil.
     */
    DataBinderMapperImpl() {
        addMapper(new com.landemex.ecmallbusiness.DataBinderMapperImpl());
    }
}
