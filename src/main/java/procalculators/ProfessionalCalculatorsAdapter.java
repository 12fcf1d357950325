package procalculators;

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

/**
 * Rows of MainActivity's professional calculators list: icon, category colour and title. A click hands the row's
 * position to itemClickListener.
 */
public class ProfessionalCalculatorsAdapter extends RecyclerView.Adapter<ProfessionalCalculatorsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;
    private final ArrayList<ProCalculator> calculators;
    private final Context context;

    public ProfessionalCalculatorsAdapter(ArrayList<ProCalculator> calculators, Context context) {
        this.calculators = calculators;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pro_calculator_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProCalculator calculator = calculators.get(position);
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
