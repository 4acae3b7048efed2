/*
 * Checks the petrol invoice rules against one fuel item priced at 22,000 a litre with 10% VAT
 * included. One part is the use case that adds a typed amount or quantity to an invoice. The other
 * part is the form presenter's warning and pre-save checks. The presenter runs against a proxy
 * screen that records each call it gets in shown, so a test asserts on which alerts or errors the
 * presenter asked for.
 */
package vn.com.cyretro.meticket.controller.petrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.IMakeInvoicePetroleumContact;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MakeInvoicePetroleumPresenter;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState;
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity;
import vn.com.cyretro.meticket.controller.petrols.usecases.SavePetrolInventory2InvoiceUseCase;
import vn.com.cyretro.meticket.entity.InventoryItemEntity;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;

/**
 * The rules the petrol invoice form rests on: the amount or quantity typed, split into price and
 * VAT; the publish warnings of a guest and of a company buyer; a company buyer's tax code.
 */
@RunWith(RobolectricTestRunner.class)
public class PetrolRulesTest {
    /** What the form's presenter asked its screen to show: method names, with the first argument. */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test starts from an empty cache, so settings saved by one test, such as the warning
        // thresholds, cannot change another test's outcome.
        MISACache.getInstance().clearAll2();
    }

    /**
     * This is the single item every invoice here uses. Its price includes tax, so each litre
     * splits into 22000 / 1.1 = 20000 net and 2000 VAT.
     */
    private static InventoryItemEntity ron95() {
        InventoryItemEntity item = new InventoryItemEntity();
        item.setInventoryItemID("i-ron95");
        item.setInventoryItemCode("RON95");
        item.setInventoryItemName("Xăng RON 95");
        item.setUnitName("Lít");
        item.setUnitPrice(22000);
        item.setVATTaxRate(10.0);
        item.setUnitAfterTax(true);
        return item;
    }

    /**
     * The tests pass 1 for the guest buyer and 0 for the company buyer. The detail list starts
     * empty so the use case appends the first row.
     */
    private static PetrolInvoiceEntity invoice(Integer accountObjectType) {
        PetrolInvoiceEntity invoice = new PetrolInvoiceEntity();
        invoice.setInvoiceDetails(new ArrayList<>());
        invoice.setAccountObjectType(accountObjectType);
        return invoice;
    }

    private MakeInvoicePetroleumPresenter presenter(PetrolInvoiceEntity invoice) {
        // The state holds only the given invoice and RON95 as the item to choose from.
        CreatePetrolInvoiceState state = new CreatePetrolInvoiceState(new CreatePetrolInvoiceParam(null));
        state.setPetrolInvoice(invoice);
        ArrayList<InventoryItemEntity> items = new ArrayList<>();
        items.add(ron95());
        state.setInventoryItems(items);
        IMakeInvoicePetroleumContact.IChoosePetroleumView view = (IMakeInvoicePetroleumContact.IChoosePetroleumView)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{IMakeInvoicePetroleumContact.IChoosePetroleumView.class}, (proxy, method, args) -> {
                            // Each entry is stored as "name:arg", or just the name when there are
                            // no arguments. The tax-code check later matches this form.
                            shown.add(method.getName() + (args != null && args.length > 0 ? ":" + args[0] : ""));
                            Class<?> type = method.getReturnType();
                            // Boolean queries answer true and int queries answer 0, so the
                            // presenter carries on as if the screen agreed; every other result is
                            // null.
                            return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                        });
        return new MakeInvoicePetroleumPresenter(state, view);
    }

    @Test
    public void amountAndQuantityAreSplitIntoPriceAndVat() {
        SavePetrolInventory2InvoiceUseCase useCase = new SavePetrolInventory2InvoiceUseCase();
        PetrolInvoiceEntity byMoney = invoice(1);
        // 110000 at 22000 a litre gives 5 litres. Taking out 10% VAT leaves 110000 / 1.1 = 100000
        // net and 10000 tax.
        useCase.addInventoryItem2Invoice(ron95(), byMoney, 110000.0);
        assertEquals(5.0, byMoney.getInvoiceDetails().get(0).getQuantity(), 0.0001);
        assertEquals(100000.0, byMoney.getTotalSaleAmount(), 0.5);
        assertEquals(10000.0, byMoney.getTotalVATAmount(), 0.5);

        PetrolInvoiceEntity byQuantity = invoice(1);
        // 2 litres at 22000 gives 44000 after tax, which is 40000 net plus 4000 VAT.
        useCase.addInventoryQuantityInvoice(ron95(), byQuantity, 2.0);
        assertEquals(44000.0, byQuantity.getInvoiceDetails().get(0).getAmountAfterTax(), 0.5);
        assertEquals(40000.0, byQuantity.getTotalSaleAmount(), 0.5);
        assertEquals(4000.0, byQuantity.getTotalVATAmount(), 0.5);
    }

    @Test
    public void warningsFollowTheBuyerKind() {
        WarningPetrolEntity warning = WarningPetrolEntity.shared();
        warning.setEnablePriceGuest(true);
        warning.setPriceGuest(1000000);
        warning.setEnablePrice(true);
        warning.setPrice(5000000);
        warning.setQuantity(50);
        // The guest amount limit of 1,000,000 and the company amount limit of 5,000,000 are both
        // enabled, and they are saved before any presenter is built.
        WarningPetrolEntity.save(warning);

        PetrolInvoiceEntity guest = invoice(1);
        // 2,200,000 buys 100 litres and is over the guest limit of 1,000,000, so the check fails
        // and an alert is requested.
        new SavePetrolInventory2InvoiceUseCase().addInventoryItem2Invoice(ron95(), guest, 2200000.0);
        assertFalse(presenter(guest).validateWarning(true, true));
        assertTrue(shown.stream().anyMatch(s -> s.startsWith("showAlertWarningData")));

        // The list is cleared so the company case is judged only by its own screen calls.
        shown.clear();
        PetrolInvoiceEntity company = invoice(0);
        new SavePetrolInventory2InvoiceUseCase().addInventoryItem2Invoice(ron95(), company, 2200000.0);
        // 100 litres: the company's quantity limit is switched off, its amount limit not reached.
        assertTrue(presenter(company).validateWarning(false, true));
        // There was no screen call at all: no alert, error or other prompt.
        assertTrue(shown.isEmpty());
    }

    @Test
    public void companyBuyerNeedsTaxCodeToPublish() {
        PetrolInvoiceEntity company = invoice(0);
        // Only the tax code is blank. Name and address are filled, so the missing code is the only
        // error expected.
        company.setAccountObjectTaxCode("");
        company.setCompanyName("Công ty Vận tải Sông Hồng");
        company.setAccountObjectAddress("12 Trần Phú, Hà Nội");
        new SavePetrolInventory2InvoiceUseCase().addInventoryItem2Invoice(ron95(), company, 220000.0);
        assertFalse(presenter(company).validateDataBeforeSave(true));
        // The recorded calls serve as the failure message. The expected entry pairs showError with
        // the string resource id, in the form the proxy view writes.
        assertTrue(shown.toString(), shown.contains("showError:" + R.string.tax_code_is_not_empty));
    }
}
