/*
 * Carries signing settings (device, server, credentials, certificate info and a numeric
 * SignLocation) and derives its yes/no answers from SignLocation and the passcode fields rather
 * than storing them.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.common.MISACommon;

public class DataSignConfigResult {
	private String DeviceName;
	private ESignCertInfo ESignCertInfo;
	private String Email;
	private String PassCode;
	private String Password;
	private String ServerName;
	private int SignLocation;
	private boolean SignaturePassCodeRequiration;

	public String getDeviceName() {
		return DeviceName;
	}

	public ESignCertInfo getESignCertInfo() {
		return ESignCertInfo;
	}

	public String getEmail() {
		return Email;
	}

	public String getPassCode() {
		return PassCode;
	}

	public String getPassword() {
		return Password;
	}

	public String getServerName() {
		return ServerName;
	}

	public int getSignLocation() {
		return SignLocation;
	}

	/**
	 * True only for SignLocation 2; the values 1 and 3 pass isSignLocation but not this check.
	 */
	public boolean isMisaESign() {
		return SignLocation == 2;
	}

	/**
	 * All three conditions must hold: SignLocation 2, a PassCode that MISACommon.isNullOrEmpty
	 * rejects, and the requirement flag. For example, location 2 with the flag true but an empty
	 * PassCode gives false.
	 */
	public boolean isNeedEnterPasscode() {
		return SignLocation == 2 && !MISACommon.isNullOrEmpty(PassCode) && SignaturePassCodeRequiration;
	}

	/**
	 * Accepts only 1, 2 or 3; the default 0 of an object whose SignLocation was never set gives
	 * false.
	 */
	public boolean isSignLocation() {
// 2 = MISAESIGN
		return SignLocation == 1 || SignLocation == 2 || SignLocation == 3;
	}

	public boolean isSignaturePassCodeRequiration() {
		return SignaturePassCodeRequiration;
	}

	public void setDeviceName(String DeviceName) {
		this.DeviceName = DeviceName;
	}

	/**
	 * The parameter type is written fully qualified; the field and its type share the simple name
	 * ESignCertInfo.
	 */
	public void setESignCertInfo(vn.com.cyretro.meticket.entity.ESignCertInfo ESignCertInfo) {
		this.ESignCertInfo = ESignCertInfo;
	}

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public void setPassCode(String PassCode) {
		this.PassCode = PassCode;
	}

	public void setPassword(String Password) {
		this.Password = Password;
	}

	public void setServerName(String ServerName) {
		this.ServerName = ServerName;
	}

	public void setSignLocation(int SignLocation) {
		this.SignLocation = SignLocation;
	}

	public void setSignaturePassCodeRequiration(boolean SignaturePassCodeRequiration) {
		this.SignaturePassCodeRequiration = SignaturePassCodeRequiration;
	}

}
