package vn.com.cyretro.meticket.Interface;

import vn.com.cyretro.meticket.entity.ParamReport;

/**
 * Receives the result of a report filter dialog.
 */
public interface FilterListener {
    void applyFilter(ParamReport paramReport);

    void removeFilter();
}
