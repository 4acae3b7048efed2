/*
 * Supplies one pager page per ticket, each page a detail fragment fed the ticket at the same
 * index. The fragments are created up front, so the page count is fixed at construction and later
 * changes to the ticket list do not change it.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.entity.TicketChecked;

public class DetailTicketAdapter extends FragmentStatePagerAdapter {
    private List<TicketChecked> imageTicketList;
    private List<DetailTicketFragment> fragments = new ArrayList<>();

    public DetailTicketAdapter(@NonNull FragmentManager fm, List<TicketChecked> imageTicketList) {
        super(fm);
        this.imageTicketList = imageTicketList;
        if (this.imageTicketList.size() > 0) {
            for (int i = 0; i < this.imageTicketList.size(); i++) {
                fragments.add(new DetailTicketFragment());
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        DetailTicketFragment detailTicketFragment = fragments.get(position);
        // The same fragment instance is returned on every request, and the ticket at that position
        // is bound to it again each time.
        detailTicketFragment.bindData(this.imageTicketList.get(position));
        return detailTicketFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
