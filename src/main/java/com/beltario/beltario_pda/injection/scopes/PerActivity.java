package com.beltario.beltario_pda.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Activity级别的注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
