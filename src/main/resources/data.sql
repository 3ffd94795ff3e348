insert into role (id, type, name) values ('1', 'ADMIN', 'admin'), ('2', 'OPERATOR', 'operator');
insert into menu_owner_system (id, name) values ('1', 'CRM');
