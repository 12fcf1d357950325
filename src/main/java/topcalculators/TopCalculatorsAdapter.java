/*
 * Shows a list of TopCalculator entries as RecyclerView rows, each with the entry's icon and title
 * on a background of its colour. The public constructor uses top_calculator_item, while subclasses
 * such as ProfessionalCalculatorsAdapter pass their own row layout. Each holder sets its click
 * listener once, when created, and at click time reports the position it is bound to to
 * itemClickListener.
 */
package topcalculators;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavia.texculator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of MainActivity's top calculators list: icon, category colour and title. A click hands the row's
 * position to itemClickListener.
 */
public class TopCalculatorsAdapter extends RecyclerView.Adapter<TopCalculatorsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Must be set before a row is clicked, as the row listener calls it without a null check.
     */
    public OnItemClickListener itemClickListener;
    /**
     * The wildcard lets a subclass pass a list of a TopCalculator subtype such as ProCalculator.
     */
    private final List<? extends TopCalculator> calculators;
    private final Context context;
    private final int rowLayout;

    public TopCalculatorsAdapter(ArrayList<TopCalculator> calculators, Context context) {
        this(calculators, context, R.layout.top_calculator_item);
    }

    protected TopCalculatorsAdapter(List<? extends TopCalculator> calculators, Context context, int rowLayout) {
        this.calculators = calculators;
        this.context = context;
        this.rowLayout = rowLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopCalculator calculator = calculators.get(position);
        // color is a colour value, not a resource id, while image is a drawable resource id.
        holder.itemView.setBackgroundColor(calculator.color);
        holder.icon.setImageResource(calculator.image);
        holder.title.setText(calculator.title);
    }

    @Override
    public int getItemCount() {
        return calculators.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.calc_icon);
            title = view.findViewById(R.id.calc_title);
            view.setOnClickListener(v -> itemClickListener.onItemClick(getBindingAdapterPosition()));
        }
    }
}
