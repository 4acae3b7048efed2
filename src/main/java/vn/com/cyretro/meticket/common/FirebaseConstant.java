/*
 * Declares string keys and event names as constants, with no methods or state. The first nine
 * values are lowercase snake_case keys. Every other value is mixed case and repeats its constant's
 * name, except Action_Restart_App, whose value is Action_RestartApp, and Action_Login_In. Most
 * other names come in families ending in steps such as Created, Success, Fail or
 * Call_Save_Service, and members of one family are sometimes declared far apart.
 */
package vn.com.cyretro.meticket.common;

/**
 * Every member is a compile-time String constant, so the compiler copies each value into the code
 * that reads it; after changing a value, recompile everything that uses it.
 */
public class FirebaseConstant {
    // region Key Firebase
    public static final String KEY_DEVICE = "device";
    /**
     * Only two values in this region keep a key_ prefix, so a value cannot be derived from its
     * constant name by lowercasing it.
     */
    public static final String KEY_LAST_VERSION = "last_version";
    public static final String KEY_VERSION = "version";
    public static final String KEY_TAX_CODE = "tax_code";
    public static final String KEY_IS_BLOCK_OFFLINE_TICKET = "key_is_block_offline_ticket";
    /**
     * The value leaves out the tax part of the name: it is key_code_ticket_local, not
     * key_tax_code_ticket_local, so stored data must be looked up by the value.
     */
    public static final String KEY_TAX_CODE_TICKET_LOCAL = "key_code_ticket_local";
    public static final String KEY_BANNER_NOTIFICATION = "banner_notification";
    // endregion

    // region Key Firebase Log Detail
    public static final String KEY_IS_LOG_ERROR = "key_is_log_error";
    /**
     * This is a different key from KEY_TAX_CODE above: tax_code and key_tax_code_log never match
     * each other.
     */
    public static final String KEY_TAX_CODE_LOG = "key_tax_code_log";
    // endregion

    // region Action Firebase Log
    public static final String Action_Restart_App = "Action_RestartApp";
    // endregion

    public static final String Send_Muti_Email_Success = "Send_Muti_Email_Success";
    /**
     * The spelling Muti is part of both values, so anything matching these strings must use it
     * exactly.
     */
    public static final String Send_Muti_Email_Created = "Send_Muti_Email_Created";

    /**
     * The third step of this family, Audit_Invoice_Call_Save_Service, is declared further down
     * with the other Call_Save_Service strings.
     */
    public static final String Audit_Invoice_Success = "Audit_Invoice_Success";
    public static final String Audit_Invoice_Created = "Audit_Invoice_Created";

    /**
     * Created comes before Success here, unlike the two pairs above, but declaration order has no
     * effect at runtime.
     */
    public static final String Send_Email_Created = "Send_Email_Created";
    public static final String Send_Email_Success = "Send_Email_Success";

    public static final String Delete_ticket_Success = "Delete_ticket_Success";

    /**
     * From here to the end, every value repeats its constant name exactly, letter case included,
     * except Action_Login_In below.
     */
    public static final String Action_Tab_Press_Ticket_Issued = "Action_Tab_Press_Ticket_Issued";
    public static final String Action_Tab_Press_Ticket_Issue = "Action_Tab_Press_Ticket_Issue";
    public static final String Action_Tab_Press_Check_Ticket = "Action_Tab_Press_Check_Ticket";
    public static final String Action_Tab_Press_More = "Action_Tab_Press_More";

    /**
     * Name and value disagree: the constant is Action_Login_In, but the text it holds is
     * Action_Log_In, the same pattern as Action_Log_Out on the next line.
     */
    public static final String Action_Login_In = "Action_Log_In";
    public static final String Action_Log_Out = "Action_Log_Out";
    public static final String Action_Rate_Store_App = "Action_Rate_Store_App";
    public static final String Action_Share_App = "Action_Share_App";
    public static final String Action_Rate_App_Positive = "Action_Rate_App_Positive";
    public static final String Action_Rate_App_Negative = "Action_Rate_App_Negative";
    public static final String Action_View_History_Ticket = "Action_View_History_Ticket";
    /**
     * Saving an A5 receipt has a plain, a success and a fail string; the single-receipt publish
     * strings are declared near the end of the class.
     */
    public static final String Action_Save_Receipt_A5_Success = "Action_Save_Receipt_A5_Success";
    public static final String Action_Save_Receipt_A5 = "Action_Save_Receipt_A5";
    public static final String Action_Save_Receipt_A5_Fail = "Action_Save_Receipt_A5_Fail";
    public static final String Action_Add_Receipt_A5 = "Action_Add_Receipt_A5";
    public static final String Action_View_Receipt_A5 = "Action_View_Receipt_A5";
    public static final String Action_Edit_Receipt_A5 = "Action_Edit_Receipt_A5";
    public static final String Action_Delete_Receipt_A5 = "Action_Delete_Receipt_A5";
    public static final String Action_Publish_Receipt_A5_List = "Action_Publish_Receipt_A5_List";
    public static final String Action_Publish_Receipt_A5_List_Success = "Action_Publish_Receipt_A5_List_Success";
    public static final String Action_Publish_Receipt_A5_List_Fail = "Action_Publish_Receipt_A5_List_Fail";

    public static final String Action_Add_More_Ticket = "Action_Add_More_Ticket";
    public static final String Action_Add_Note_Ticket = "Action_Add_Note_Ticket";
    public static final String Action_Remove_Ticket = "Action_Remove_Ticket";
    public static final String Action_Quick_Change_Quantity = "Action_Quick_Change_Quantity";

    public static final String Action_Scan_Qr_Success = "Action_Scan_Qr_Success";
    public static final String Action_Scan_Qr_Fail = "Action_Scan_Qr_Fail";

    public static final String Action_Find_Ticket_By_Code = "Action_Find_Ticket_By_Code";
    public static final String Action_Check_Ticket_Success = "Action_Check_Ticket_Success";
    public static final String Action_Check_Ticket_Fail = "Action_Check_Ticket_Fail";
    public static final String Action_View_Ticket_Again = "Action_View_Ticket_Again";
    public static final String Action_Send_Ticket = "Action_Send_Ticket";
    public static final String Action_Print_Ticket_Again = "Action_Print_Ticket_Again";

    public static final String Action_Choose_Customer_Ticket = "Action_Choose_Customer_Ticket";
    public static final String Action_Edit_Customer_Ticket = "Action_Edit_Customer_Ticket";
    public static final String Action_Cancel_Ticket_Choosed = "Action_Cancel_Ticket_Choosed";
    public static final String Action_Share_Ticket = "Action_Share_Ticket";
    public static final String Action_Print_Ticket = "Action_Print_Ticket";
    public static final String Action_Print_Petro_Invoice = "Action_Print_Petro_Invoice";
    /**
     * The _New strings are separate values from Action_Print_Ticket and its Success and Fail
     * strings, so a match on one set never matches the other.
     */
    public static final String Action_Print_Ticket_New = "Action_Print_Ticket_New";
    public static final String Action_Print_Ticket_Success = "Action_Print_Ticket_Success";
    public static final String Action_Print_Ticket_Fail = "Action_Print_Ticket_Fail";
    public static final String Action_Print_Ticket_Success_New = "Action_Print_Ticket_Success_New";
    public static final String Action_Print_Ticket_Fail_New = "Action_Print_Ticket_Fail_New";
    public static final String Action_Print_Ticket_Convert = "Action_Print_Ticket_Convert";

    public static final String Action_View_Feedback_History = "Action_View_Feedback_History";

    public static final String Action_Scan_Plate_Recognition = "Action_Scan_Plate_Recognition";
    /**
     * RecognitionPetrol has no underscore before Petrol, unlike the _Success and _Fail entries,
     * and the value keeps that spelling.
     */
    public static final String Action_Scan_Plate_RecognitionPetrol = "Action_Scan_Plate_RecognitionPetrol";
    public static final String Action_Scan_Plate_Recognition_Success = "Action_Scan_Plate_Recognition_Success";
    public static final String Action_Scan_Plate_Recognition_Fail = "Action_Scan_Plate_Recognition_Fail";
    public static final String Action_Choose_Customer_Transport = "Action_Choose_Customer_Transport";

    public static final String Action_Forgot_Password = "Action_Forgot_Password";
    public static final String Action_Convert_Ticket = "Action_Convert_Ticket";

    public static final String Action_Choose_Period_Suggestion = "Action_Choose_Period_Suggestion";
    public static final String Action_Reopen_Camera = "Action_Reopen_Camera";
    public static final String Action_Toggle_Flash = "Action_Toggle_Flash";

    public static final String Action_Filter_Ticket_Checked = "Action_Filter_Ticket_Checked";
    public static final String Action_Search_Ticket_Issued = "Action_Search_Ticket_Issued";
    public static final String Action_Filter_Ticket_Issued = "Action_Filter_Ticket_Issued";
    public static final String Action_Search_Template = "Action_Search_Template";
    /**
     * The digits 2 and 4 in these names are literal characters of the stored strings.
     */
    public static final String Action_View_Detail_Ticket_Need_Send_2_CQT = "Action_View_Detail_Ticket_Need_Send_2_CQT";
    public static final String Action_View_Detail_Invoice_Need_Send_2_CQT = "Action_View_Detail_Invoice_Need_Send_2_CQT";
    public static final String Action_Open_Send_2_CQT_From_Notification = "Action_Open_Send_2_CQT_From_Notification";
    public static final String Action_Open_Send_2_CQT_From_More = "Action_Open_Send_2_CQT_From_More";
    public static final String Action_Open_Send_2_CQT_From_Issued_Ticket = "Action_Open_Send_2_CQT_From_Issued_Ticket";
    public static final String Action_Open_Send_2_CQT_From_Dialog = "Action_Open_Send_2_CQT_From_Dialog";
    public static final String Action_Using_HSM_4_Send_Data_2_CQT = "Action_Using_HSM_4_Send_Data_2_CQT";
    public static final String Action_Using_ESign_4_Send_Data_2_CQT = "Action_Using_ESign_4_Send_Data_2_CQT";
    public static final String Action_Send_Data_2_CQT_Success = "Action_Send_Data_2_CQT_Success";
    public static final String Action_Send_Data_2_CQT_Failed = "Action_Send_Data_2_CQT_Failed";

    /**
     * These tab names share no value with the Action_Tab_Press_ strings declared earlier.
     */
    public static final String Tab_Invoice = "Tab_Invoice";
    public static final String Tab_Create_Invoice = "Tab_Create_Invoice";
    public static final String Tab_Notification = "Tab_Notification";
    public static final String Tab_OverView = "Tab_OverView";
    public static final String Tab_More = "Tab_More";

    /**
     * A prefix match on List_Invoice_Filter returns all six filter strings, including the plain
     * one.
     */
    public static final String List_Invoice_Filter = "List_Invoice_Filter";
    public static final String List_Invoice_Filter_Arrange_Time = "List_Invoice_Filter_Arrange_Time";
    public static final String List_Invoice_Filter_FromDate = "List_Invoice_Filter_FromDate";
    public static final String List_Invoice_Filter_ToDate = "List_Invoice_Filter_ToDate";
    public static final String List_Invoice_Filter_Apply = "List_Invoice_Filter_Apply";
    public static final String List_Invoice_Filter_Reset = "List_Invoice_Filter_Reset";
    public static final String List_Invoice_Sale = "List_Invoice_Sale";
    public static final String List_Invoice_Publish = "List_Invoice_Publish";
    public static final String List_Invoice_ConvertToPaper = "List_Invoice_ConvertToPaper";
    public static final String List_Invoice_Sent = "List_Invoice_Sent";
    public static final String List_Invoice_OutWard = "List_Invoice_OutWard";
    public static final String List_Invoice_Search = "List_Invoice_Search";
    public static final String List_Invoice_Detail = "List_Invoice_Detail";

    /**
     * Invoice_Detail_Delete and Invoice_Detail_Remove are different values, as are
     * Invoice_Detail_Sent and List_Invoice_Sent.
     */
    public static final String Invoice_Detail_View = "Invoice_Detail_View";
    public static final String Invoice_Detail_Edit = "Invoice_Detail_Edit";
    public static final String Invoice_Detail_Publish = "Invoice_Detail_Publish";
    public static final String Invoice_Detail_Delete = "Invoice_Detail_Delete";
    public static final String Invoice_Detail_Sent = "Invoice_Detail_Sent";
    public static final String Invoice_Detail_History = "Invoice_Detail_History";
    public static final String Invoice_Detail_Download = "Invoice_Detail_Download";
    public static final String Invoice_Detail_ConvertToPaper = "Invoice_Detail_ConvertToPaper";
    public static final String Invoice_Detail_Copy = "Invoice_Detail_Copy";
    public static final String Invoice_Detail_Replace = "Invoice_Detail_Replace";
    public static final String Invoice_Detail_View_Customer = "Invoice_Detail_View_Customer";
    public static final String Invoice_Detail_Audit = "Invoice_Detail_Audit";
    public static final String Invoice_Detail_Remove = "Invoice_Detail_Remove";

    /**
     * Replace, Remove, Update and Audit each have a Call_Save_Service, a Created and a Success
     * string. Only Audit's Created and Success strings are declared earlier in the class.
     */
    public static final String Replace_Invoice_Call_Save_Service = "Replace_Invoice_Call_Save_Service";
    public static final String Replace_Invoice_Created = "Replace_Invoice_Created";
    public static final String Replace_Invoice_Success = "Replace_Invoice_Success";
    public static final String Remove_Invoice_Created = "Remove_Invoice_Created";
    public static final String Remove_Invoice_Success = "Remove_Invoice_Success";
    public static final String Update_Invoice_Call_Save_Service = "Update_Invoice_Call_Save_Service";
    public static final String Update_Invoice_Created = "Update_Invoice_Created";
    public static final String Update_Invoice_Success = "Update_Invoice_Success";
    public static final String Audit_Invoice_Call_Save_Service = "Audit_Invoice_Call_Save_Service";
    public static final String Remove_Invoice_Call_Save_Service = "Remove_Invoice_Call_Save_Service";

    /**
     * Values keep their exact letter case, including the lowercase invoice in
     * Create_invoice_SelectCustomer_Success, so any match has to be case-sensitive.
     */
    public static final String Create_Invoice_SelectTemplate= "Create_Invoice_SelectTemplate";
    public static final String Create_Invoice_SelectTemplate_Sucess= "Create_Invoice_SelectTemplate_Sucess";
    public static final String Create_Invoice_AddItem_Success = "Create_Invoice_AddItem_Success";
    public static final String Create_invoice_SelectCustomer_Success = "Create_invoice_SelectCustomer_Success";
    public static final String Create_Invoice_Save = "Create_Invoice_Save";
    public static final String Create_Invoice_SaveAndPublish = "Create_Invoice_SaveAndPublish";
    public static final String Create_Invoice_Call_Save_Service = "Create_Invoice_Call_Save_Service";
    public static final String Create_Invoice_Created = "Create_Invoice_Created";
    public static final String Create_Invoice_Save_Success = "Create_Invoice_Save_Success";

    /**
     * Customer and inventory create and update follow the same three-string pattern,
     * Call_Save_Service, Created and Success, in varying declaration order.
     */
    public static final String Create_Customer_Call_Save_Service = "Create_Customer_Call_Save_Service";
    public static final String Create_Customer_Created = "Create_Customer_Created";
    public static final String Create_Customer_Success = "Create_Customer_Success";

    public static final String Update_Customer_Call_Save_Service = "Update_Customer_Call_Save_Service";
    public static final String Update_Customer_Created = "Update_Customer_Created";
    public static final String Update_Customer_Success = "Update_Customer_Success";

    public static final String Payment_Invoice = "Payment_Invoice";

    public static final String Create_Inventory_Created = "Create_Inventory_Created";
    public static final String Create_Inventory_Success = "Create_Inventory_Success";
    public static final String Create_Inventory_Call_Save_Service = "Create_Inventory_Call_Save_Service";

    public static final String Update_Inventory_Created = "Update_Inventory_Created";
    public static final String Update_Inventory_Success = "Update_Inventory_Success";
    public static final String Update_Inventory_Call_Save_Service = "Update_Inventory_Call_Save_Service";

    public static final String Publish_Invoice = "Publish_Invoice";
    public static final String Publish_Invoice_Save = "Publish_Invoice_Save";
    public static final String Publish_Invoice_SaveAndSend = "Publish_Invoice_SaveAndSend";
    public static final String Publish_Invoice_Save_Success = "Publish_Invoice_Save_Success";

    /**
     * Publish_Petro_Invoice has no Action_ prefix, so it is a different value from
     * Action_Publish_Petro_Invoice declared below.
     */
    public static final String Publish_Petro_Invoice = "Publish_Petro_Invoice";
    public static final String Action_Save_Petro_Invoice = "Action_Save_Petro_Invoice";
    public static final String Action_Save_Petro_Invoice_Success = "Action_Save_Petro_Invoice_Success";
    public static final String Action_Save_Petro_Invoice_Fail = "Action_Save_Petro_Invoice_Fail";
    public static final String Action_Publish_Petro_Invoice = "Action_Publish_Petro_Invoice";
    public static final String Action_Publish_Petro_Invoice_Success = "Action_Publish_Petro_Invoice_Success";
    public static final String Action_Publish_Petro_Invoice_Fail = "Action_Publish_Petro_Invoice_Fail";
    public static final String Publish_Preview_Invoice = "Publish_Preview_Invoice";

    /**
     * The publish strings for a single A5 receipt here are separate from the list-publish strings
     * declared with the other A5 entries.
     */
    public static final String Action_Publish_Ticket = "Action_Publish_Ticket";
    public static final String Action_Publish_Receipt_A5 = "Action_Publish_Receipt_A5";
    public static final String Action_Publish_Receipt_A5_Success = "Action_Publish_Receipt_A5_Success";
    public static final String Action_Publish_Receipt_A5_Fail = "Action_Publish_Receipt_A5_Fail";
    public static final String Action_Publish_Ticket_Draft_List_Success = "Action_Publish_Ticket_Draft_List_Success";
}
