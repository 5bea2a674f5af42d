/*
 * Runs a filter screen whose choices are kept in a private SharedPreferences file named by
 * sp_share_prefrence. onCreateView inflates the layout once, binds the views with ButterKnife,
 * reads the saved looking-for, age range, social network and country values, shows them, and
 * attaches the listeners. Looking-for and social-network taps are saved at once. Age range and
 * country are saved only when the done arrow is tapped, which also starts BaseHomeGirlsActivity
 * and finishes the hosting activity. The view bindings are released in onDestroy.
 */
package syterel.findsnapchat.snapchatfriendsapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import syterel.findsnapchat.snapchatfriendsapp.R;
import syterel.findsnapchat.snapchatfriendsapp.activity.BaseHomeGirlsActivity;
import syterel.findsnapchat.snapchatfriendsapp.adapter.FilterCustomAdapter;

public class HomeBaseGirlsFilterFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView assigns these fields, and unbind in onDestroy sets them
     * back to null, so they are only usable between those two points.
     */
    @BindView(R.id.img_back_arror) ImageView img_back_arror;
    @BindView(R.id.tvR_Country) TextView tvR_Country;
    @BindView(R.id.tv_age_range_r) TextView tv_age_range_r;
    @BindView(R.id.tv_age_minimum) TextView tv_age_minimum;
    @BindView(R.id.tv_age_maximum) TextView tv_age_maximum;
    @BindView(R.id.img_snap_filter) ImageView img_snap_filter;
    @BindView(R.id.img_kik_filter) ImageView img_kik_filter;
    @BindView(R.id.img_insta_filter) ImageView img_insta_filter;
    @BindView(R.id.img_all_filter) ImageView img_all_filter;
    @BindView(R.id.img_filter_done_arrow) ImageView img_filter_done_arrow;

    @BindView(R.id.l_all) LinearLayout l_all;
    @BindView(R.id.l_Snapchat) LinearLayout l_Snapchat;
    @BindView(R.id.l_Kik) LinearLayout l_Kik;
    @BindView(R.id.l_Instagram) LinearLayout l_Instagram;
    @BindView(R.id.l_country_filter) LinearLayout l_country_filter;

    @BindView(R.id.lv_looking_for)
    ListView lv_looking_for;

    /**
     * Keeps the inflated layout across onCreateView calls, so the hierarchy and its listeners are
     * built once per fragment instance.
     */
    public View view_layout;
    public CountryPicker mCountryPicker;
    /**
     * Stays null until onCreateView binds; onDestroy checks for null before unbinding.
     */
    public Unbinder unbinder = null;

    /**
     * This is the preferences file name for every read and write below; all keys (F_looking_for,
     * F_age_minimum, F_age_maximum, F_social, F_country) live in it.
     */
    public String sp_share_prefrence = "SnapchatFriends";

    public static HomeBaseGirlsFilterFragment newInstance(String param1, String param2) {
        HomeBaseGirlsFilterFragment fragment = new HomeBaseGirlsFilterFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeBaseGirlsFilterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        try {
            // Only the first call inflates and wires the layout. Later calls return the same view
            // with its listeners and shown values as they were, without rereading preferences.
            if (view_layout == null) {
                view_layout = inflater.inflate(R.layout.fragment_home_base_girls_filter, container, false);
                unbinder = ButterKnife.bind(this, view_layout);

                img_back_arror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pops the top back stack entry; if there is no fragment manager, nothing
                        // happens.
                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            fm.popBackStack();
                        }
                    }
                });

                // Every read and write in this class goes through this same file name.
                SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                // A missing key yields "0", which matches no list entry, so findArraySelectVal
                // falls back to index 2, "Girls And Guys".
                String looking_for = sp.getString("F_looking_for", "0");
                int looking_for_val = findArraySelectVal(Looking_for_list, looking_for);

                // The adapter shows Looking_for_list in order, so list positions and array indexes
                // are the same; selectedPosition is set after the listener is attached and is then
                // redrawn.
                customAdapter = new FilterCustomAdapter(getActivity(), Looking_for_list);
                lv_looking_for.setAdapter(customAdapter);
                lv_looking_for.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The saved value is the tapped row's text, so it must equal a
                        // Looking_for_list entry exactly for findArraySelectVal to find it again
                        // on the next open.
                        String selected = ((TextView) view.findViewById(R.id.tv_looking_for)).getText().toString();
                        try {
                            // Any exception while updating the selection or saving is caught and
                            // ignored.
                            customAdapter.selectedPosition = position;
                            customAdapter.notifyDataSetChanged();

                            SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("F_looking_for", selected);
                            // commit() writes to disk synchronously on the UI thread before
                            // returning.
                            editor.commit();
                        } catch (Exception e) {
                        }
                    }
                });
                customAdapter.selectedPosition = looking_for_val;
                customAdapter.notifyDataSetChanged();

                // Ages are stored as strings; missing keys give "0".
                String F_age_minimum = sp.getString("F_age_minimum", "0");
                String F_age_maximum = sp.getString("F_age_maximum", "0");

                // parseInt throws NumberFormatException on a non-numeric stored value; the outer
                // catch then returns the view with the remaining setup skipped.
                int i_F_age_minimum = Integer.parseInt(F_age_minimum);
                int i_F_age_maximum = Integer.parseInt(F_age_maximum);

                tv_age_minimum.setText(F_age_minimum);
                tv_age_maximum.setText(F_age_maximum);

                RangeSeekBar rangeSeekBar = view_layout.findViewById(R.id.rs_age_filter);
                // The bounds 18 to 90 are set before the stored selections are applied. The labels
                // show the stored strings as they are, for example "0" and "0" when nothing has
                // been saved.
                rangeSeekBar.setRangeValues(18, 90);
                rangeSeekBar.setSelectedMinValue(i_F_age_minimum);
                rangeSeekBar.setSelectedMaxValue(i_F_age_maximum);

                // With notify-while-dragging on, the listener fires during a drag, so the labels
                // follow the thumbs live.
                rangeSeekBar.setNotifyWhileDragging(true);
                tv_age_range_r.setText(F_age_minimum + " to " + F_age_maximum);

                rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar bar,
                                                            Object minValue, Object maxValue) {
                        // The casts rely on the bar holding Integer values, which the int bounds
                        // above give it. Only the labels change here; the ages reach preferences
                        // through tv_age_minimum and tv_age_maximum when the done arrow is tapped.
                        String minimumAge = Integer.toString((Integer) minValue);
                        String maximumAge = Integer.toString((Integer) maxValue);
                        tv_age_range_r.setText(minimumAge+" to "+maximumAge);

                        tv_age_minimum.setText(minimumAge);
                        tv_age_maximum.setText(maximumAge);
                    }
                });

                // All four check images are hidden first, then at most one is shown by an exact
                // match on the saved string; "0" or any other value leaves all four hidden.
                String F_social = sp.getString("F_social", "0");

                img_all_filter.setVisibility(View.GONE);
                img_kik_filter.setVisibility(View.GONE);
                img_insta_filter.setVisibility(View.GONE);
                img_snap_filter.setVisibility(View.GONE);

                if(F_social.equals("All")){
                    img_all_filter.setVisibility(View.VISIBLE);
                }
                else if(F_social.equals("Snapchat")){
                    img_snap_filter.setVisibility(View.VISIBLE);
                }
                else if(F_social.equals("Instagram")){
                    img_insta_filter.setVisibility(View.VISIBLE);
                }
                else if(F_social.equals("Kik")){
                    img_kik_filter.setVisibility(View.VISIBLE);
                }

                // The saved country text is shown as it is, "0" when none has been saved.
                String F_country = sp.getString("F_country", "0");
                tvR_Country.setText(F_country);

                img_filter_done_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These are the same views as the bound age fields, looked up again from
                        // view_layout; their text, not the seek bar, supplies the saved ages.
                        TextView tv_age_minimum = view_layout.findViewById(R.id.tv_age_minimum);
                        TextView tv_age_maximum = view_layout.findViewById(R.id.tv_age_maximum);

                        String F_age_minimum = tv_age_minimum.getText().toString();
                        String F_age_maximum = tv_age_maximum.getText().toString();
                        String F_country = tvR_Country.getText().toString();

                        // Only age and country are written here, because looking-for and social
                        // network were already saved when tapped.
                        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("F_age_minimum", F_age_minimum);
                        editor.putString("F_age_maximum", F_age_maximum);
                        editor.putString("F_country", F_country);
                        editor.commit();

                        // The hosting activity is finished after the new one starts, so this
                        // screen does not stay beneath it.
                        Intent inten = new Intent(getContext(),BaseHomeGirlsActivity.class);
                        getActivity().startActivity(inten);
                        getActivity().finish();
                    }
                });

                // Each of the four social-network rows shows its own check image, hides the other
                // three, and commits its label to F_social at once. The labels must match the
                // strings tested above for the check to be restored on reopening.
                l_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_all_filter.setVisibility(View.VISIBLE);
                        img_insta_filter.setVisibility(View.GONE);
                        img_snap_filter.setVisibility(View.GONE);
                        img_kik_filter.setVisibility(View.GONE);

                        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("F_social", "All");
                        editor.commit();
                    }
                });

                l_Snapchat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_snap_filter.setVisibility(View.VISIBLE);
                        img_kik_filter.setVisibility(View.GONE);
                        img_insta_filter.setVisibility(View.GONE);
                        img_all_filter.setVisibility(View.GONE);

                        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("F_social", "Snapchat");
                        editor.commit();
                    }
                });

                l_Kik.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_kik_filter.setVisibility(View.VISIBLE);
                        img_insta_filter.setVisibility(View.GONE);
                        img_snap_filter.setVisibility(View.GONE);
                        img_all_filter.setVisibility(View.GONE);

                        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("F_social", "Kik");
                        editor.commit();
                    }
                });

                l_Instagram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_insta_filter.setVisibility(View.VISIBLE);
                        img_kik_filter.setVisibility(View.GONE);
                        img_snap_filter.setVisibility(View.GONE);
                        img_all_filter.setVisibility(View.GONE);

                        SharedPreferences sp = getActivity().getSharedPreferences(sp_share_prefrence, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("F_social", "Instagram");
                        editor.commit();
                    }
                });

                l_country_filter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new bottom sheet with fresh listeners and stores it in
                        // dialog_bottom, which the inner listeners then dismiss.
                        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_country, null);
                        dialog_bottom = new BottomSheetDialog(getActivity());

                        l_all_bottom_dialog = view.findViewById(R.id.l_all_bottom_dialog);
                        l_all_bottom_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_bottom.dismiss();
                                // Only the label changes; "Global" is saved as F_country when the
                                // done arrow is tapped.
                                tvR_Country.setText("Global");
                            }
                        });

                        l_country_bottom_dialog = view.findViewById(R.id.l_country_bottom_dialog);
                        l_country_bottom_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sheet is closed before the country picker opens. The picked
                                // name fills tvR_Country and, like "Global", is saved only when
                                // the done arrow is tapped.
                                dialog_bottom.dismiss();

                                mCountryPicker = CountryPicker.newInstance("Select Country");
                                mCountryPicker.setListener(new CountryPickerListener() {
                                    @Override
                                    public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                                        Toast.makeText(getActivity(), name, Toast.LENGTH_LONG).show();
                                        tvR_Country.setText(name);
                                        mCountryPicker.dismiss();
                                    }
                                });

                                mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
                            }
                        });

                        l_close_bottom_dialog = view.findViewById(R.id.l_close_bottom_dialog);
                        l_close_bottom_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_bottom.dismiss();
                            }
                        });

                        dialog_bottom.setContentView(view);
                        dialog_bottom.show();
                    }
                });
            }

            // If any step above throws, the exception is dropped and whatever view_layout holds is
            // returned. That view may have some views unset or listeners unattached, and it is
            // null if inflation itself failed.
            return view_layout;
        } catch (Exception e) {
            return view_layout;
        }
    }

    /**
     * These are replaced on each country-row tap by the newly inflated sheet and its rows.
     */
    public BottomSheetDialog dialog_bottom;
    public LinearLayout l_all_bottom_dialog, l_country_bottom_dialog, l_close_bottom_dialog;

    /**
     * Order matters: the indexes here are the values used for the adapter's selectedPosition and
     * returned by findArraySelectVal.
     */
    public String Looking_for_list[] = { "Girls", "Guys", "Girls And Guys", "Girls who like girls", "Girls who like guys", "Guys who like girls", "Guys who like guys", "Everyone who like girls", "Everyone who like guys" };

    public FilterCustomAdapter customAdapter;
    /**
     * Returns the index of the first element equal to targetValue, or 2 when nothing matches or
     * arr is null. A null element throws NullPointerException. For example, "Guys" gives 1, and
     * "0" or null gives 2.
     */
    public static int findArraySelectVal(String[] arr, String targetValue) {
        if(arr != null) {
            for(int i = 0, len = arr.length; i < len; i++) {
                if(arr[i].equals(targetValue)) return i;
            }
            return 2;
        }
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field, while view_layout itself is kept.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
