/*
 * Lists edition-retention choices, one row per entry of the given int array, and marks the row
 * whose count equals the value stored under AUTO_DELETE_KEEP_EDITIONS in the preferences file.
 * Each bound row gets an AutoDeleteClickListener that writes its count back through the same
 * preferences and then triggers a full rebind. That rebind moves the check mark to the newly
 * chosen row.
 */
package app.edition.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.digital.otago.R;
import com.dorvinor.reader.util.SharedPrefUtil;

import com.digital.otago.databinding.AutoDeleteItemBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoDeleteAdapter extends RecyclerView.Adapter {
    /**
     * Counts of editions to keep, in display order; 0 is shown as keep all. Duplicate entries
     * produce duplicate rows.
     */
    public final int[] itemDays;
    /**
     * Opened once in the constructor; the click listener writes through this same instance.
     */
    public final SharedPreferences preferences;

    public final class AutoDeleteViewHolder extends RecyclerView.ViewHolder {
        public final AutoDeleteItemBinding binding;

        public AutoDeleteViewHolder(AutoDeleteItemBinding autoDeleteItemBinding) {
            super((LinearLayout) autoDeleteItemBinding.root);
            this.binding = autoDeleteItemBinding;
        }
    }

    public AutoDeleteAdapter(Context context, int[] days) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.itemDays = days;
        this.preferences = SharedPrefUtil.INSTANCE.customPrefs(context, "SMEDIA_PREFERENCE_KEY");
    }

    @Override
    public final int getItemCount() {
        return this.itemDays.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AutoDeleteViewHolder autoDeleteViewHolder = (AutoDeleteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(autoDeleteViewHolder, "holder");
        // Example: days {0, 5} gives the rows "Keep all editions" and "Keep last 5 editions".
        int count = this.itemDays[position];
        ((TextView) autoDeleteViewHolder.binding.label).setText(count == 0 ? "Keep all editions" : "Keep last " + count + " editions");
        // With nothing stored, the default 0 (Constants.AUTO_DELETE_KEEP_EDITIONS_VALUE, the view
        // model's default too) marks "Keep all editions". Duplicate counts mark every matching row.
        if (this.preferences.getInt("AUTO_DELETE_KEEP_EDITIONS", 0) != count) {
            ((ImageView) autoDeleteViewHolder.binding.selectedIcon).setVisibility(View.GONE);
        } else {
            ((ImageView) autoDeleteViewHolder.binding.selectedIcon).setVisibility(View.VISIBLE);
        }
        ((LinearLayout) autoDeleteViewHolder.binding.container).setOnClickListener(new AutoDeleteClickListener(this, count));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edition_item_auto_delete, viewGroup, false);
        // missingId is advanced before each lookup so that, on failure, it names the first view
        // not found; e.g. if the image view exists but ll_auto_delete does not, the exception
        // names ll_auto_delete.
        int missingId = R.id.iv_auto_delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_auto_delete);
        if (imageView != null) {
            missingId = R.id.ll_auto_delete;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_auto_delete);
            if (linearLayout != null) {
                missingId = R.id.tv_auto_delete;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_auto_delete);
                if (textView != null) {
                    return new AutoDeleteViewHolder(new AutoDeleteItemBinding((LinearLayout) inflate, imageView, linearLayout, textView));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A row layout lacking any required child fails here at creation rather than later at bind
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
