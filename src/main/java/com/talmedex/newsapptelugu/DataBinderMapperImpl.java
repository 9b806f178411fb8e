/*
 * Resolves five list-item layouts to their generated binding classes and translates binding IDs
 * and view tags back and forth. getDataBinder looks a layout resource ID up in
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the same layout, and only then
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource ID, and
 * convertBrIdToString turns BR integers into names. Both use static tables in nested holder
 * classes. collectDependencies adds the base adapters mapper so layouts not listed here can be
 * resolved elsewhere.
 */
package com.talmedex.newsapptelugu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmedex.newsapptelugu.databinding.AdvertisementLiBindingImpl;
import com.talmedex.newsapptelugu.databinding.BreakingNewsLiBindingImpl;
import com.talmedex.newsapptelugu.databinding.CategoryAdvetisementLiBindingImpl;
import com.talmedex.newsapptelugu.databinding.EventLiBindingImpl;
import com.talmedex.newsapptelugu.databinding.MyNewsLiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ADVERTISEMENTLI = 1;
    private static final int LAYOUT_BREAKINGNEWSLI = 2;
    private static final int LAYOUT_CATEGORYADVETISEMENTLI = 3;
    private static final int LAYOUT_EVENTLI = 4;
    private static final int LAYOUT_MYNEWSLI = 5;
    /**
     * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these five.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertisement_li, LAYOUT_ADVERTISEMENTLI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breaking_news_li, LAYOUT_BREAKINGNEWSLI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_advetisement_li, LAYOUT_CATEGORYADVETISEMENTLI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_li, LAYOUT_EVENTLI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_news_li, LAYOUT_MYNEWSLI);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId gives 0, which skips every branch and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A missing tag on a known layout is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch demands an exact tag. For example, a breaking_news_li view tagged
            // "layout/breaking_news_li_0" gets a BreakingNewsLiBindingImpl, while any other tag
            // throws IllegalArgumentException.
            if (localizedLayoutId == LAYOUT_ADVERTISEMENTLI) {
                if (!"layout/advertisement_li_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for advertisement_li is invalid. Received: " + tag);
                }
                return new AdvertisementLiBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId == LAYOUT_BREAKINGNEWSLI) {
                if (!"layout/breaking_news_li_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for breaking_news_li is invalid. Received: " + tag);
                }
                return new BreakingNewsLiBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId == LAYOUT_CATEGORYADVETISEMENTLI) {
                if (!"layout/category_advetisement_li_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for category_advetisement_li is invalid. Received: "
                            + tag);
                }
                return new CategoryAdvetisementLiBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId == LAYOUT_EVENTLI) {
                if (!"layout/event_li_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for event_li is invalid. Received: " + tag);
                }
                return new EventLiBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId == LAYOUT_MYNEWSLI) {
                if (!"layout/my_news_li_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_news_li is invalid. Received: " + tag);
                }
                return new MyNewsLiBindingImpl(bindingComponent, view);
            }
        }
        // Reached only for layouts absent from the lookup table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts is built from several root views, so this overload always returns
        // null. It only throws when a known layout's first view has no tag. A null or empty array
        // returns null without that check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one and maps to 0.
        if (tag == null) {
            return 0;
        }
        // Tags not in the table also yield 0, the same value used for "no layout".
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for IDs outside 0 to 3.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds exactly one entry, the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The nested holder delays building the table until its first use.
     */
    private static class InnerBrLookup {
        /**
         * Entries must stay in step with the constants in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            sKeys.put(2, "dataModel");
            sKeys.put(3, "index");
        }

        public InnerBrLookup() {
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys must match the tag strings checked in getDataBinder, so that a tag read here
         * resolves to a layout that getDataBinder accepts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/advertisement_li_0", R.layout.advertisement_li);
            sKeys.put("layout/breaking_news_li_0", R.layout.breaking_news_li);
            sKeys.put("layout/category_advetisement_li_0", R.layout.category_advetisement_li);
            sKeys.put("layout/event_li_0", R.layout.event_li);
            sKeys.put("layout/my_news_li_0", R.layout.my_news_li);
        }

        public InnerLayoutIdLookup() {
        }
    }
}
