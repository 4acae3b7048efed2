/*
 * Holds a user's id, first name, last name, email and phone number as strings, with plain getters
 * and setters and no checks; any field may be null. Being Serializable, an instance can be written
 * with Java object serialization, which includes every field.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class User implements Serializable {
    private String Id;
    private String FirstName;
    private String LastName;
    private String Email;
    private String PhoneNumber;

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getId() {
        return Id;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
