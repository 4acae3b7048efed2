/*
 * Carries the fields of a goods delivery or transport record: company and reference ids, contract
 * code, date and owner, source and destination stock names, transporter and transport contract, a
 * memo and a numeric delivery type. It has only the implicit no-argument constructor, so every
 * String starts null and DeliveryType starts at 0 until a setter runs.
 */
package vn.com.cyretro.meticket.entity;

public class DeliveryEntity {
	private String CompanyID;
	private String ContractCode;
	/**
	 * ContractDate is a string with no parsing, so its format is whatever the caller stored.
	 */
	private String ContractDate;
	private String ContractOwner;
	/**
	 * DeliveryType is a bare int with no range check, and no value is given a meaning in this
	 * class.
	 */
	private int DeliveryType;
	private String JournalMemo;
	/**
	 * Each stock-name field is one String, not a collection, even though its name suggests several
	 * names.
	 */
	private String ListFromStockName;
	private String ListToStockName;
	private String RefID;
	private String Transport;
	private String TransportContractCode;
	private String TransporterName;

	public String getCompanyID() {
		return CompanyID;
	}

	public String getContractCode() {
		return ContractCode;
	}

	public String getContractDate() {
		return ContractDate;
	}

	public String getContractOwner() {
		return ContractOwner;
	}

	public int getDeliveryType() {
		return DeliveryType;
	}

	public String getJournalMemo() {
		return JournalMemo;
	}

	public String getListFromStockName() {
		return ListFromStockName;
	}

	public String getListToStockName() {
		return ListToStockName;
	}

	public String getRefID() {
		return RefID;
	}

	public String getTransport() {
		return Transport;
	}

	public String getTransportContractCode() {
		return TransportContractCode;
	}

	public String getTransporterName() {
		return TransporterName;
	}

	public void setCompanyID(String CompanyID) {
		this.CompanyID = CompanyID;
	}

	public void setContractCode(String ContractCode) {
		this.ContractCode = ContractCode;
	}

	public void setContractDate(String ContractDate) {
		this.ContractDate = ContractDate;
	}

	public void setContractOwner(String ContractOwner) {
		this.ContractOwner = ContractOwner;
	}

	public void setDeliveryType(int DeliveryType) {
		this.DeliveryType = DeliveryType;
	}

	public void setJournalMemo(String JournalMemo) {
		this.JournalMemo = JournalMemo;
	}

	public void setListFromStockName(String ListFromStockName) {
		this.ListFromStockName = ListFromStockName;
	}

	public void setListToStockName(String ListToStockName) {
		this.ListToStockName = ListToStockName;
	}

	public void setRefID(String RefID) {
		this.RefID = RefID;
	}

	public void setTransport(String Transport) {
		this.Transport = Transport;
	}

	public void setTransportContractCode(String TransportContractCode) {
		this.TransportContractCode = TransportContractCode;
	}

	public void setTransporterName(String TransporterName) {
		this.TransporterName = TransporterName;
	}
}
