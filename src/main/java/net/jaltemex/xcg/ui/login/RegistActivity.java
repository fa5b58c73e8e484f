package net.jaltemex.xcg.ui.login;

/**
 * Registration, first step (LoginActivity 注册): the phone number, with links to the service
 * agreement and the privacy policy. This is the screen ForwordActivity already holds: once 11
 * digits are entered its next arrow opens CodeActivity with the number as "username", then
 * SetPasswordActivity. ButterKnife finds ForwordActivity's binder through the superclass.
 */
public class RegistActivity extends ForwordActivity {
}
