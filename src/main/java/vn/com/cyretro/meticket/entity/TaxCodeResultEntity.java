package vn.com.cyretro.meticket.entity;

/**
 * Reply of the company look-up by tax code. Data holds the company (CompanyByTaxCodeEntity) as
 * JSON text.
 */
public class TaxCodeResultEntity {
    private String Data;

    public String getData() {
        return Data;
    }
}
