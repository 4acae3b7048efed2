// Stand-in for swipelayout's SwipeItemRecyclerMangerImpl (com.daimajia.swipe.implments; the served
// 1.2.0 is pre-AndroidX): remembers which positions are open, restores that state when a recycled row
// is bound to a position, and in Single mode closes the other rows when one opens.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private Attributes.Mode mode = Attributes.Mode.Multiple;
    private final Set<Integer> openPositions = new HashSet<>();
    /** Each bound SwipeLayout and the position it shows now. */
    private final Map<SwipeLayout, Integer> layouts = new WeakHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
    }

    public void bindView(View view, int position) {
        SwipeLayout swipeLayout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (swipeLayout == null) {
            return;
        }
        if (!layouts.containsKey(swipeLayout)) {
            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    if (mode == Attributes.Mode.Single) {
                        openPositions.clear();
                        for (SwipeLayout other : layouts.keySet().toArray(new SwipeLayout[0])) {
                            if (other != layout) {
                                other.close(true);
                            }
                        }
                    }
                    openPositions.add(layouts.get(layout));
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    openPositions.remove(layouts.get(layout));
                }
            });
        }
        layouts.put(swipeLayout, position);
        if (openPositions.contains(position)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }
}
