/*
 * Turns pages of Moment items into expandable groups for a timeline. Each page is split by posting
 * year, then by day key, so every day becomes a group, and a header group is added the first time
 * a past year appears. The base adapter's flat list receives the raw items, while datas holds the
 * groups that getGroupCount, getGroup and getChild read. State carries across pages: years
 * remembers which past-year headers exist, and a page that starts on the same day as the last
 * group is merged into it. Each child uses one of three layouts picked by getChildType.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewGroupMonentBinding;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.ui.activities.moments.MomentActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 动态列表适配器，按年份和日期分组
 */
public class MomentAdapter extends SimpleExpandableAdapter<Moment> {
    private MomentActivity.ClickHandler clickHandler;
    /**
     * Child type values; getChildTypeCount must stay at 3 to cover them.
     */
    private final int IMAGE = 0, LINK = 1, TEXT = 2;
    /**
     * One group: either a year header (showYear true, no moments) or one day's moments under its
     * key.
     */
    static class MomentHolder {
        public int month;
        public String key;
        public String year;
        public boolean showYear;
        public List<Moment> moments = new ArrayList<>();
    }

    private ArrayList<MomentHolder> datas = new ArrayList<>();
    /**
     * Past years whose header group is already in datas; cleared when a new first page arrives.
     */
    private final HashSet<String> years = new HashSet<>();

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpand) {
        MomentHolder momentHolder = (MomentHolder) getGroup(groupPosition);
        ViewGroupMonentBinding b = (ViewGroupMonentBinding) binding;
        b.setShowYear(momentHolder.showYear);
        b.setItem(momentHolder.year + "年");
        b.executePendingBindings();
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition, int childType, boolean isLastChild) {
        // data binding variable ids: 14 = item, 4 = click handler
        binding.setVariable(14, getChild(groupPosition, childPosition));
        binding.setVariable(4, clickHandler);
        binding.executePendingBindings();
    }

    @Override
    protected int getGroupLayoutId(int groupType) {
        return R.layout.view_group_monent;
    }

    @Override
    protected int getChildLayoutId(int groupType, int childPosition, int childType) {
        if (childType == LINK) {
            return R.layout.view_child_monent_forward;
        }
        if (childType == IMAGE) {
            return R.layout.view_child_monent_image;
        }
        return R.layout.view_child_moment_text;
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public int getChildrenCount(int i) {
        return ((MomentHolder) getGroup(i)).moments.size();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        Moment moment = getChild(groupPosition, childPosition);
        // The topicType check comes first, so a type-3 moment that has images still uses the
        // forward layout.
        if (moment.topicType == 3) {
            return LINK;
        } else if (moment.images != null && moment.images.size() > 0) {
            return IMAGE;
        } else {
            return TEXT;
        }
    }

    @Override
    public Moment getChild(int i, int i1) {
        return ((MomentHolder) getGroup(i)).moments.get(i1);
    }

    @Override
    public void appendToDataList(List<Moment> list) {
        // An empty flat list means a fresh first page, so groups and known years from earlier
        // loads are dropped before regrouping.
        if (getDataList().size() == 0) {
            datas.clear();
            years.clear();
        }
        getDataList().addAll(list);
        groupData(list);
    }

    private void groupData(List<Moment> moments) {
        // An empty page leaves datas unchanged and triggers no refresh.
        if (moments.size() <= 0) {
            return;
        }

        // LinkedHashMap keeps the page's order, so years are grouped in the order they first
        // appear.
        LinkedHashMap<String, ArrayList<Moment>> map = new LinkedHashMap<>();
        for (int i = 0; i < moments.size(); i++) {
            Moment m = moments.get(i);
            String key = String.valueOf(m.getPostYear());
            ArrayList<Moment> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(m);
        }

        ArrayList<MomentHolder> holders = new ArrayList<>();
        for (String key : (Set<String>) map.keySet()) {
            Moment m = map.get(key).get(0);
            String year = String.valueOf(m.getPostYear());
            // Moments of the current year, or of a past year whose header exists, are split into
            // day groups. The first page of a past year adds the header before its day groups.
            if (m.isThisYear() || years.contains(year)) {
                holders.addAll(groupDataByDay(map.get(key), key));
            } else {
                // first appearance of a past year: add a year header group
                MomentHolder holder = new MomentHolder();
                holder.showYear = true;
                holder.year = year;
                holder.key = String.format(Locale.getDefault(), "%s-01-32", year);
                holders.add(holder);
                years.add(year);
                holders.addAll(groupDataByDay(map.get(key), key));
            }
        }
        // Example: if datas ends with a day group of 3 moments and the new page's first group has
        // the same key with 2 moments, the old group grows to 5 and the new one is dropped, so a
        // day split across pages shows once.
        int count = datas.size();
        if (count > 0) {
            MomentHolder lastDay = datas.get(count - 1);
            MomentHolder firstDay = holders.get(0);
            if (lastDay.key.equals(firstDay.key)) {
                lastDay.moments.addAll(firstDay.moments);
                holders.remove(0);
            }
        }
        datas.addAll(holders);
        notifyDataSetChanged();
    }

    /**
     * The second parameter receives the year string, which is stored as each group's year.
     */
    private ArrayList<MomentHolder> groupDataByDay(ArrayList<Moment> moments, String year) {
        LinkedHashMap<String, ArrayList<Moment>> map = new LinkedHashMap<>();
        for (int i = 0; i < moments.size(); i++) {
            Moment moment = moments.get(i);


            String key = moment.getTime();
            ArrayList<Moment> list = map.get(key);
            if (list == null) {
                Date date = moment.getPostTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only the first moment of each day is flagged with showDay and gets its month,
                // day and today/yesterday flags; later moments of that day keep their prior
                // values.
                moment.showDay = true;
                // Calendar.MONTH counts from 0, hence the +1.
                moment.month = calendar.get(Calendar.MONTH) + 1;
                moment.day = calendar.get(Calendar.DAY_OF_MONTH);
                moment.isToday = moment.isToday();
                moment.isYestoday = moment.isYestoday();
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(moment);
        }

        ArrayList<MomentHolder> holders = new ArrayList<>();
        for (String key : (Set<String>) map.keySet()) {
            MomentHolder holder = new MomentHolder();
            holder.showYear = false;
            holder.key = key;
            holder.year = year;
            holder.moments = map.get(key);
            holders.add(holder);
        }
        return holders;
    }

    public void setClickHandler(MomentActivity.ClickHandler clickHandler) {
        // Handed to every child binding.
        this.clickHandler = clickHandler;
    }
}
