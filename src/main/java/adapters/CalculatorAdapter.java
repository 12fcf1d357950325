/*
 * Shows a list of strings as RecyclerView rows inflated from row_favorite, whose root view is cast
 * to a TextView and given the string at that position. The adapter keeps the caller's list itself,
 * and its size gives the row count.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavia.texculator.R;

import java.util.List;

/**
 * List of the favorite calculators' names.
 */
public class CalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> calculators;
    private final Context context;

    public OnItemClickListener onItemClickListener;

    public CalculatorAdapter(List<String> calculators, Context context) {
        this.calculators = calculators;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made;
        // attachToRoot false leaves adding the row to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_favorite, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(calculators.get(position));
    }

    @Override
    public int getItemCount() {
        return calculators.size();
    }

    public interface OnItemClickListener {
    }
}
