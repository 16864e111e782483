/*
 * Typed handle for one row of the add-member list, exposing the selection icon, divider line,
 * member number text and offer name text. The static inflate and bind methods fix the row layout
 * resource and leave creation of the concrete binding to the data binding library.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWNumberRichTextView;

public abstract class ItemAddMemberListBinding extends ViewDataBinding {

    public final ImageView ivSelect;
    public final View line;
    public final IWNumberRichTextView tvMember;
    public final TextView tvOfferName;

    /**
     * Only the concrete subclass calls this, passing the four views it located.
     */
    protected ItemAddMemberListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivSelect, View line, IWNumberRichTextView tvMember, TextView tvOfferName) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.line = line;
        this.tvMember = tvMember;
        this.tvOfferName = tvOfferName;
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout parameters without
     * being added to it.
     */
    public static ItemAddMemberListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result; a different binding class for this layout would throw
     * ClassCastException.
     */
    @Deprecated
    public static ItemAddMemberListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemAddMemberListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_member_list, root,
            attachToRoot, component);
    }

    /**
     * No parent: the row is returned unattached and without parent layout parameters.
     */
    public static ItemAddMemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddMemberListBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemAddMemberListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_member_list, null,
            false, component);
    }

    /**
     * Returns the binding for an existing row view rather than inflating one.
     */
    public static ItemAddMemberListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base class lookup keyed by the row layout id.
     */
    @Deprecated
    public static ItemAddMemberListBinding bind(View view, Object component) {
        return (ItemAddMemberListBinding) bind(component, view, R.layout.item_add_member_list);
    }
}
