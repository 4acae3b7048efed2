package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Mô tả dataform body dùng cho request publish hóa đơn
 */
public class PublishMultiInvoiceDataBody {

	/**
	 * Chuỗi các vé dc ký
	 */
	@SerializedName(value = "data")
	private String data;

	/**
	 * chuỗi chữ ký của các vé dc ký
	 */
	@SerializedName(value = "signData")
	private String signData;

	/**
	 * ngày ký của vé
	 */
	private String signDate;

	/**
	 * chuỗi danh sách id của các vé
	 */
	private String ids;

	private boolean isTempData;

	/**
	 * Mặc định false
	 */
	private boolean notValidate;

	public boolean isNotValidate() {
		return notValidate;
	}

	public void setNotValidate(boolean notValidate) {
		this.notValidate = notValidate;
	}

	public boolean isTempData() {
		return isTempData;
	}

	public void setTempData(boolean tempData) {
		isTempData = tempData;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * getSign and setSign read and write the field serialised as signData.
	 */
	public String getSign() {
		return signData;
	}

	public void setSign(String signData) {
		this.signData = signData;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

}
