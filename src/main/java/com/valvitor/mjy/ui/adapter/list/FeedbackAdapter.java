/*
 * Drives a three-group expandable picker for a feedback form: product category, then product, then
 * feedback type. The constructor seeds one header item per group with a title and a prompt.
 * Children come from three swappable lists chosen by group index, and each group keeps its own
 * selected item. A child row shows as selected when its item is the same object as that group's
 * selection, so callers must pass back instances taken from these lists. Replacing the product
 * list clears the product selection and restores its prompt.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewChildFeedbackBinding;
import com.valvitor.mjy.databinding.ViewGroupFeedbackBinding;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.model.IComplaint;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;

/**
 * Group items are ComplaintAdapter.Feedback headers; children of every group are read as
 * IComplaint.
 */
public class FeedbackAdapter extends SimpleExpandableAdapter<ComplaintAdapter.Feedback> {
    /**
     * Feeds the last group; any group index above 1 reads from this list.
     */
    private ArrayList<Complaint> complaints = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<? extends Product> products = new ArrayList<>();
    private IComplaint selectedComplaint;
    private IComplaint selectedCategory = null;
    private IComplaint selectedProduct = null;

    public FeedbackAdapter() {
        init();
    }

    private void init() {
        // Titles and prompts pair up by index, and the loop adds them in order, so group 0 is
        // category, 1 is product and 2 is feedback type, matching the index checks below.
        String[] names = {"产品分类", "产品名称", "反馈类型"};
        String[] type = {"请选择分类", "请选择产品", "请选择类型"};
        for (int i = 0; i < names.length; i++) {
            ComplaintAdapter.Feedback feedback = new ComplaintAdapter.Feedback();
            feedback.title = names[i];
            feedback.type = type[i];
            getDataList().add(feedback);
        }
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpand) {
        ViewGroupFeedbackBinding b = (ViewGroupFeedbackBinding) binding;
        b.setItem((ComplaintAdapter.Feedback) getGroup(groupPosition));
        // Every group header receives the feedback-type selection, not the selection of its own
        // group.
        b.setSelected(selectedComplaint);
        b.setIsExpand(isExpand);
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition, int childType, boolean isLastChild) {
        ViewChildFeedbackBinding b = (ViewChildFeedbackBinding) binding;
        IComplaint c = getChild(groupPosition, childPosition);
        if (groupPosition == 0) {
            // This is a reference comparison, so an equal but distinct object is not shown as
            // selected.
            b.setSelected(c == selectedCategory);
        } else if (groupPosition == 1) {
            b.setSelected(c == selectedProduct);
        } else {
            b.setSelected(c == selectedComplaint);
        }
        b.setItem(c);
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int childType) {
        return R.layout.view_child_feedback;
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_group_feedback;
    }

    @Override
    public int getChildrenCount(int i) {
        // Example with 4 categories, 0 products and 6 complaints: group 0 shows 4 rows, group 1
        // none, and group 2 (or any higher index) 6.
        if (i == 0) {
            return categories.size();
        } else if (i == 1) {
            return products.size();
        } else {
            return complaints.size();
        }
    }

    @Override
    public IComplaint getChild(int i, int i1) {
        if (i == 0) {
            return categories.get(i1);
        } else if (i == 1) {
            return products.get(i1);
        } else {
            return complaints.get(i1);
        }
    }

    public ArrayList<Complaint> getComplaints() {
        return complaints;
    }

    public void setComplaints(ArrayList<Complaint> complaints) {
        // Stores the caller's list itself, so later changes to it show after the next refresh.
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setProducts(ArrayList<? extends Product> products) {
        this.products = products;
        ((ComplaintAdapter.Feedback) getGroup(1)).type = "请选择产品";
        selectedProduct = null;
        notifyDataSetChanged();
    }

    public void setSelectedChild(IComplaint selectedComplaint) {
        this.selectedComplaint = selectedComplaint;
        notifyDataSetChanged();
    }

    public IComplaint getSelectedComplaint() {
        return selectedComplaint;
    }

    public void setSelectedCategory(IComplaint selectedCategory) {
        // Does not refresh; rows reflect the change only on a later notifyDataSetChanged, such as
        // from setSelectedChild or one of the list setters.
        this.selectedCategory = selectedCategory;
    }

    public void setSelectedProduct(IComplaint selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    /**
     * Routes data by the same index rule as getChild, so a row click can pass its own group
     * position; unlike setSelectedChild it does not refresh.
     */
    public void setSelected(int groupPosition, IComplaint data) {
        if (groupPosition == 0) {
            selectedCategory = data;
        } else if (groupPosition == 1) {
            selectedProduct = data;
        } else {
            selectedComplaint = data;
        }
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public IComplaint getSelectedCategory() {
        return selectedCategory;
    }

    public IComplaint getSelectedProduct() {
        return selectedProduct;
    }
}
