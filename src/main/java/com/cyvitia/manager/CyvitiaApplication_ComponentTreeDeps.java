package com.cyvitia.manager;

public final class CyvitiaApplication_ComponentTreeDeps {
}
