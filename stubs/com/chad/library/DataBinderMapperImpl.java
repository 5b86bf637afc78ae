// Stand-in (outside code): the data-binding mapper of BaseRecyclerViewAdapterHelper, which its AAR
// does not ship. The library binds no layout of its own, so it answers like the base adapters'
// mapper it extends: no binding for any layout, no tag known.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
