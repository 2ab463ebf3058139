/*
 * Epoxy list model that creates a MainTopView in code and pushes an icon, a title, a resume text
 * and a click callback onto it. Each setter calls onMutation and returns this, so callers chain
 * calls, and the base class can reject edits made after the model was added to a controller.
 * equals and hashCode cover every attribute, so Epoxy's diffing can tell when a row needs
 * rebinding. The two-argument bind then pushes only the attributes that differ from the previous
 * model. The click callback and the four listeners are compared only by whether they are null, not
 * by identity.
 */
package com.lorraro.providence.epoxy.view.main;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainTopViewModel_ extends com.airbnb.epoxy.EpoxyModel<com.lorraro.providence.epoxy.view.main.MainTopView> implements com.airbnb.epoxy.GeneratedModel<com.lorraro.providence.epoxy.view.main.MainTopView>, MainTopViewModelBuilder {

    private com.airbnb.epoxy.OnModelBoundListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only bit 3 is used here; it records that onClickListener(Function0) was called, even with
     * null, so bind can choose between the view's one-argument and no-argument onClickListener.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private int icon_Int = 0;
    /**
     * Holds either a CharSequence or a string or plural resource with format arguments, and
     * resolves it against a Context when read; it starts out holding null.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
    private StringAttributeData resume_StringAttributeData = new StringAttributeData((CharSequence) null);
    private Function0<Unit> onClickListener_Function0;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
        // handlePostBind, which compare against the state recorded when the model was added.
        addWithDebugValidation(controller);
    }

    @Override
    protected com.lorraro.providence.epoxy.view.main.MainTopView buildView(ViewGroup parent) {
        com.lorraro.providence.epoxy.view.main.MainTopView view = new com.lorraro.providence.epoxy.view.main.MainTopView(parent.getContext());
        // Full width and content height, because no layout resource is used to size the view.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    public void handlePreBind(final EpoxyViewHolder holder, final com.lorraro.providence.epoxy.view.main.MainTopView object, final int position) {
        // Fails if a setter changed this model after it was added to the controller and before
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(com.lorraro.providence.epoxy.view.main.MainTopView object) {
        super.bind(object);
        object.setIcon(icon_Int);
        object.setResume(resume_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        // Example: a model that was never given a click callback binds with
        // object.onClickListener(), while onClickListener(null) sets the bit and passes null on.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.onClickListener(onClickListener_Function0);
        } else {
            object.onClickListener();
        }
    }

    /**
     * Called with the model this view was last bound to; a previous model of any other type falls
     * back to a full bind.
     */
    public void bind(com.lorraro.providence.epoxy.view.main.MainTopView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MainTopViewModel_)) {
            bind(object);
            return;
        }
        MainTopViewModel_ that = (MainTopViewModel_) previousModel;
        super.bind(object);
        // Each attribute is written to the view only when it differs from the previous model,
        // which avoids redundant setter calls on a reused view.
        if (icon_Int != that.icon_Int) {
            object.setIcon(icon_Int);
        }
        // Null-safe equality; both text fields are always non-null in this class, because they are
        // set at construction and replaced in reset.
        if ((resume_StringAttributeData != null ? !resume_StringAttributeData.equals(that.resume_StringAttributeData) : that.resume_StringAttributeData != null)) {
            object.setResume(resume_StringAttributeData.toString(object.getContext()));
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // Two non-null callbacks count as the same, so replacing one lambda with another
            // non-null lambda is not pushed to the view here.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
                object.onClickListener(onClickListener_Function0);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.onClickListener();
        }
    }

    @Override
    public void handlePostBind(com.lorraro.providence.epoxy.view.main.MainTopView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second validation, so a listener that changes
            // this model makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MainTopViewModel_ onBind(OnModelBoundListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> listener) {
        // Runs before the field is stored, so a model that may no longer change is refused before
        // it is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(com.lorraro.providence.epoxy.view.main.MainTopView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the callback so that a recycled view does not keep invoking this model's lambda.
        object.onClickListener(null);
    }

    @Override
    public MainTopViewModel_ onUnbind(OnModelUnboundListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.lorraro.providence.epoxy.view.main.MainTopView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener is notified before the base class handles the state change.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MainTopViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            com.lorraro.providence.epoxy.view.main.MainTopView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MainTopViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainTopViewModel_, com.lorraro.providence.epoxy.view.main.MainTopView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainTopViewModel_ icon(int icon) {
        // icon is a plain int that defaults to 0 and is passed to setIcon unchanged.
        onMutation();
        this.icon_Int = icon;
        return this;
    }

    public int icon() {
        return icon_Int;
    }

    /**
     * The title text is resolved at read time, so a resource-based title needs a Context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public MainTopViewModel_ title(CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public MainTopViewModel_ title(int stringRes) {
        onMutation();
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MainTopViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * pluralRes and quantity choose the plural form, and formatArgs then fill in its placeholders.
     */
    @Override
    public MainTopViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getResume(Context context) {
        return resume_StringAttributeData.toString(context);
    }

    @Override
    public MainTopViewModel_ resume(CharSequence resume) {
        onMutation();
        resume_StringAttributeData.setValue(resume);
        return this;
    }

    @Override
    public MainTopViewModel_ resume(int stringRes) {
        onMutation();
        resume_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MainTopViewModel_ resume(int stringRes, Object... formatArgs) {
        onMutation();
        resume_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MainTopViewModel_ resumeQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        resume_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public MainTopViewModel_ onClickListener(
            Function0<Unit> onClickListener) {
        // The bit is set even when the argument is null, so an explicit null still counts as
        // assigned in bind and in diffing.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.onClickListener_Function0 = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return onClickListener_Function0;
    }

    @Override
    public MainTopViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainTopViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainTopViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MainTopViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MainTopViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MainTopViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView rather than a layout resource, so both this method and
        // layout(int) throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");    }

    @Override
    public MainTopViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MainTopViewModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MainTopViewModel_ reset() {
        // Returns every field and the assignment bits to their construction values before the base
        // class resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        icon_Int = 0;
        // Fresh holders are created here rather than set to null, which keeps the text fields
        // non-null for bind and equals.
        title_StringAttributeData = new StringAttributeData((CharSequence) null);
        resume_StringAttributeData = new StringAttributeData((CharSequence) null);
        onClickListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public MainTopViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainTopViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MainTopViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainTopViewModel_)) return false;
        if (!super.equals(o)) return false;

        MainTopViewModel_ that = (MainTopViewModel_) o;

        // Listeners compare by presence only, so two models that differ only in which non-null
        // listener they carry are equal and diffing will not rebind them.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (icon_Int != that.icon_Int) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((resume_StringAttributeData != null ? !resume_StringAttributeData.equals(
                that.resume_StringAttributeData) : that.resume_StringAttributeData != null)) {
            return false;
        }
        if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Kept in step with equals: each listener and the click callback add 1 when set and 0 when
        // null, never their own hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + icon_Int;
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (resume_StringAttributeData != null ? resume_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out of the string.
        return "MainTopViewModel_{" +
                "icon_Int=" + icon_Int +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", resume_StringAttributeData=" + resume_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always takes the whole row width; with spanCount 3 it returns 3, so in a grid
        // layout it sits on a row by itself.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Every instance of this model reports view type 0.
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy to save and restore this view's state when it is recycled.
        return true;
    }
}
