// Stand-in for Braintree PayPal native checkout, which no registry serves: like any billing stand-in
// it answers "unpaid": every checkout ends in onPayPalFailure and no nonce is ever made.
package com.braintreepayments.api;

public class PayPalNativeCheckoutAccountNonce extends PaymentMethodNonce {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String payerId;
    private final PostalAddress shippingAddress;

    PayPalNativeCheckoutAccountNonce(String nonce, boolean isDefault, String email, String firstName,
                                     String lastName, String phone, String payerId, PostalAddress shippingAddress) {
        super(nonce, isDefault);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.payerId = payerId;
        this.shippingAddress = shippingAddress;
    }

    public String getEmail() { return email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getPhone() { return phone; }
    public String getPayerId() { return payerId; }
    public PostalAddress getShippingAddress() { return shippingAddress; }
}
