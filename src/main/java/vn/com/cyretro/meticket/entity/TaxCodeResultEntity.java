package vn.com.cyretro.meticket.entity;

/**
 * Answer of the company look-up by tax code: Data holds the company (CompanyByTaxCodeEntity) as
 * JSON.
 */
public class TaxCodeResultEntity {
    private Object Data;

    public Object getData() {
        return Data;
    }
}
